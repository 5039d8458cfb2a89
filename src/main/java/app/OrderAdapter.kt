/*
 * Flattens the given list to its DetailItem entries and binds every row into one shared layout. It
 * grows or shrinks that row list in place when a field is toggled, and tells RecyclerView the
 * exact range that changed. The set of expanded fields is the only other state, and it decides
 * whether a tap inserts or removes.
 */
package app

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.OrderDetails.DetailItem
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The rows of the order review: a heading, a note (title and text) or a field (title and value).
 * A tap on an expandable field shows its children under it, or hides them again.
 */
class OrderAdapter(
    items: List<Parcelable>,
    listener: HostListener?,
) : RecyclerView.Adapter<OrderAdapter.RowHolder>() {

    /**
     * Entries that are not DetailItem are dropped, so positions refer to this list, not to the
     * list passed in.
     */
    private val rows: MutableList<DetailItem> = items.filterIsInstance<DetailItem>().toMutableList()

    /**
     * Fields are data classes, so membership goes by value: equal fields share one expanded state.
     */
    private val expanded = HashSet<DetailItem.Field>()

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_detail, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        // Clears a listener left on a recycled holder, since only expandable fields with children
        // set one below.
        holder.itemView.setOnClickListener(null)
        when (item) {
            is DetailItem.Header -> holder.show(item.text, null)
            is DetailItem.Info -> holder.show(item.title, item.details)
            is DetailItem.Field -> {
                holder.show(item.title, item.value)
                if (item.expandable && !item.children.isNullOrEmpty()) {
                    holder.itemView.setOnClickListener { toggle(item) }
                }
            }
        }
    }

    private fun toggle(field: DetailItem.Field) {
        val position = rows.indexOf(field)
        val children = field.children ?: return
        // remove is true only for an expanded field, which chooses collapse over expand.
        if (expanded.remove(field)) {
            // For a field at position 2 with 3 children, this removes index 3 three times and
            // notifies the range (3, 3).
            repeat(children.size) { rows.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, children.size)
        } else {
            expanded.add(field)
            // The children go right after the field, which is where collapsing later removes them
            // from.
            rows.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, children.size)
        }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.detailTitle)
        private val value: TextView = ViewCompat.requireViewById(view, R.id.detailValue)

        fun show(titleText: String, valueText: String?) {
            title.text = titleText
            value.text = valueText
            // A null value hides the second line, so headers show only their text.
            value.visibility = if (valueText == null) View.GONE else View.VISIBLE
        }
    }
}
