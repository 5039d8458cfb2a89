/*
 * Adapts a RecyclerView to a Delegate: holder creation, view types and binding are forwarded to it
 * by position, while the item count comes from the adapter's own items list.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] that hands view holder creation, view types and binding to a [Delegate].
 */
class DelegateAdapter<ITEM_TYPE, VH : RecyclerView.ViewHolder> (
        private val delegate: Delegate<VH>
) : RecyclerView.Adapter<VH>() {

    /**
     * Only its size is used here; the delegate gets positions, never items.
     */
    val items: List<ITEM_TYPE> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return delegate.createViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null from the delegate falls back to RecyclerView's default type, 0.
        return delegate.getItemViewType(position) ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        delegate.bindViewHolder(holder, position)
    }

    interface Delegate<VH : RecyclerView.ViewHolder> {
        fun createViewHolder(parent: ViewGroup, viewType: Int): VH
        fun getItemViewType(position: Int): Int?
        fun bindViewHolder(holder: VH, position: Int)
    }
}
