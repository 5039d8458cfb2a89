package app

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a list that changes in place: [items] is the backing list, and the removal
 * notifier tells the list's observers which range has gone.
 */
abstract class MutableListAdapter<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val items: MutableList<ITEM_TYPE> = mutableListOf()
) : RecyclerView.Adapter<HOLDER_TYPE>() {

    /** Tells the adapter's observers that a range of items was removed. */
    @JvmField
    val MediaBrowserCompatCustomActionResultReceiver_4: RemovalNotifier = RemovalNotifier(this)

    override fun getItemCount(): Int = items.size

    /** Passes a removed range (start position and count) on to the adapter's observers. */
    class RemovalNotifier(private val adapter: RecyclerView.Adapter<*>) {
        fun read(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }
}
