/*
 * Removes the item at a position from the adapter's mutable list, then passes that position and a
 * count of 1 to the adapter's MediaBrowserCompatCustomActionResultReceiver_4. removeAt throws for
 * an out-of-range position.
 */
package app

import androidx.recyclerview.widget.RecyclerView

class ListItemRemover<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    val adapter: MutableListAdapter<ITEM_TYPE, HOLDER_TYPE>
) : ItemHandler<ITEM_TYPE, ItemEvents.Listener<ITEM_TYPE>>() {

    override fun removeItem(position: Int) {
        adapter.items.removeAt(position)
        adapter.MediaBrowserCompatCustomActionResultReceiver_4.read(position, 1)
    }
}
