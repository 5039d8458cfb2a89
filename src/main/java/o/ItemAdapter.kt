package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lists of selectable items. */
object ItemAdapter {
    /** An item of a list that can be selected. */
    interface Item
}

/** A view holder of a selectable item. */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Told when the user selects an item. */
    interface Listener {
        fun onItemSelected(v: ItemAdapter.Item)
    }
}
