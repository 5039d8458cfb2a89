/*
 * Keeps the full contact list and the shown subset. update resets both to the new list. The filter
 * builds a subset on a worker thread, and publishResults swaps it in and redraws. Rows always bind
 * from the shown list.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ContactItem as Contact
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The contact list's rows. The filter keeps the contacts whose name holds the query (any case) or
 * whose number holds it (spaces and dashes ignored); a tapped row goes to the listener with its number.
 */
class ContactsAdapter(private val listener: Listener, private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<ContactItem>(), Filterable {

    interface Listener {
        fun onDataChanged(handler: ContactItem, filter: String)
    }

    private var all: List<Contact> = emptyList()
    private var shown: List<Contact> = emptyList()

    fun update(contacts: List<Contact>) {
        all = contacts
        shown = contacts
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactItem {
        val holder = ContactItem(LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false))
        holder.itemView.setOnClickListener {
            // A holder that is being removed or not yet laid out reports NO_POSITION, and its
            // click is dropped.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener.onDataChanged(holder, holder.contact.number)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ContactItem, position: Int) {
        holder.bind(shown[position], imageLoader)
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query keeps every contact. Example: query "091-23" gives digits
            // "09123", which matches number "091 234 5" once it is stripped to "0912345".
            val query = constraint?.toString()?.trim().orEmpty()
            val digits = query.filterNot { it == ' ' || it == '-' }
            val matches = if (query.isEmpty()) all else all.filter {
                // The name match ignores case. The digits check stops a query made only of dashes
                // or spaces from matching every number, since any string contains the empty one.
                it.name.contains(query, true) ||
                    (digits.isNotEmpty() && it.number.filterNot { c -> c == ' ' || c == '-' }.contains(digits))
            }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null or unreadable results fall back to the full list.
            shown = results?.values as? List<Contact> ?: all
            notifyDataSetChanged()
        }
    }
}
