package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lists of selectable items. */
object ItemAdapter {
    /** An item of a list that can be selected. */
    interface Item

    /** A view holder of a selectable item that tells its listener when the user clicks the item. */
    open class ItemHolder(view: View, private val listener: ItemViewHolder.Listener?) : ItemViewHolder(view) {
        companion object {
            /** Tells the holder's listener, if it has one, that the user selected the item. */
            @JvmStatic
            fun handleClick(holder: ItemHolder, item: Item) {
                holder.listener?.onItemSelected(item)
            }
        }
    }
}

/** A view holder of a selectable item. */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Told when the user selects an item. */
    interface Listener {
        fun onItemSelected(v: ItemAdapter.Item)
    }
}
