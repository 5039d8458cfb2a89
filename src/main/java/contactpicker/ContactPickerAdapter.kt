/*
 * Shows contact picker items in a RecyclerView, chooses one of three view holders by item kind,
 * and filters the items by text. getItemViewType maps each item in
 * IconCompatParcelizer.MediaBrowserCompatMediaItem to a view type. onCreateViewHolder builds the
 * matching holder, and onBindViewHolder passes the item at that position to the holder's bind.
 * ContactsFilter keeps a copy of the item list taken when getFilter first runs, matches searchable
 * items against the query, and hands the result to the adapter's read. Contact rows show a
 * Glide-loaded thumbnail when one exists, otherwise icons from the IconResolver or a fallback
 * drawable.
 */
package contactpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.bumptech.glide.Glide
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o._appendNumeric
import o.available
import o.objectIdResolverInstance

class ContactPickerAdapter(recyclerAdapterListener: Listener, contactHolderListener: IconResolver?) :
    available<ContactPickerItem, ContactPickerViewHolder<ContactPickerItem>>(
        ContactPickerAdapter.ContactDiffCallback()
    ), Filterable {

    /**
     * Created on the first getFilter call and reused afterwards, so its copy of the items is the
     * one taken at that first call.
     */
    private var contactsFilter: ContactsFilter? = null

    /**
     * Builds the filter once, passing the adapter and the current item list, then returns that
     * same instance on every later call.
     */
    override fun getFilter(): Filter {
        if (contactsFilter == null) {
            contactsFilter = ContactsFilter(this, IconCompatParcelizer.MediaBrowserCompatMediaItem)
        }
        return contactsFilter as Filter
    }

    private val listener = recyclerAdapterListener

    private val iconResolver = contactHolderListener

    /**
     * The view type comes from getItemViewType. Any value other than VT_HEADER and VT_CONTACT, not
     * only VT_PLACEHOLDER, gets a placeholder holder.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactPickerViewHolder<ContactPickerItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VT_HEADER -> {
                val binding = ContactHeaderBinding.inflate(inflater, parent)
                ContactHeaderHolder(binding)
            }
            VT_CONTACT -> {
                val binding = ContactItemBinding.inflate(inflater, parent)
                ContactHolder(binding, listener)
            }
            else -> { // VT_PLACEHOLDER
                // The placeholder layout is inflated directly with attachToRoot false and has no
                // binding, so its holder has nothing to fill.
                val itemView = inflater.inflate(R.layout.view_contact_picker_item_contact_placeholder, parent, false).rootView
                ContactPlaceHolderHolder(itemView)
            }
        }
    }

    public override fun onBindViewHolder(holder: ContactPickerViewHolder<ContactPickerItem>, position: Int) {
        // getItemViewType chose the holder type from this same item, so each holder's bind
        // receives the kind of item it checks for.
        val contactItem = IconCompatParcelizer.MediaBrowserCompatMediaItem[position]
        holder.bind(contactItem)
    }

    override fun getItemViewType(position: Int): Int {
        // The sealed class has three subclasses, so the else branch covers PlaceholderItem.
        return when (IconCompatParcelizer.MediaBrowserCompatMediaItem[position]) {
            is ContactPickerItem.HeaderItem -> VT_HEADER
            is ContactPickerItem.ContactItem -> VT_CONTACT
            else -> VT_PLACEHOLDER
        }
    }

    companion object {
        private const val VT_HEADER = 1
        private const val VT_CONTACT = 2
        private const val VT_PLACEHOLDER = 3
    }

    inner class ContactsFilter(
        contactAdapter: ContactPickerAdapter,
        contactItems: List<ContactPickerItem>
    ) : Filter() {
        private val adapter = contactAdapter
        /**
         * This is a shallow copy, so adding to or removing from the passed list later does not
         * change what the filter searches.
         */
        private var originalItems: MutableList<ContactPickerItem> = ArrayList(contactItems)
        private var filteredItems: MutableList<ContactPickerItem> = ArrayList()

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            val filteredList: MutableList<ContactPickerItem>
            // An empty query returns originalItems itself, not a new list.
            if (constraint.isEmpty()) {
                filteredList = originalItems
            } else {
                filteredList = mutableListOf()
                for (contactItem in originalItems) {
                    // Items that are not searchable, such as headers and placeholders, always
                    // pass. A contact is dropped when its text is null or does not contain the
                    // query, ignoring case. For example, the query "an" keeps "Ana" and "Ivan" but
                    // drops "Marko".
                    if (contactItem.isSearchable) {
                        val text = contactItem.text
                        if (text == null || !text.contains(constraint, true)) {
                            continue
                        }
                    }
                    filteredList.add(contactItem)
                }
            }

            // filteredItems is set here so the count below comes from the same list that goes into
            // results.values.
            filteredItems = filteredList
            results.values = filteredList
            results.count = filteredItems.size

            return results
        }

        /**
         * Android calls this on the UI thread after performFiltering and passes along the list
         * that performFiltering returned.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            adapter.read(results?.values as MutableList<ContactPickerItem>)
        }
    }

    interface Listener {
        fun onContactSelected(contact: Contact, text: String)
    }

    /**
     * The two overrides use different rules. The first uses full equals, and read compares only
     * text, so two PlaceholderItems, both with null text, match in read.
     */
    class ContactDiffCallback : _appendNumeric.write<ContactPickerItem>() {
        override fun MediaBrowserCompatCustomActionResultReceiver(item1: ContactPickerItem, item2: ContactPickerItem): Boolean {
            return item1 == item2
        }

        override fun read(item1: ContactPickerItem, item2: ContactPickerItem): Boolean {
            val uniqueId1 = item1.text
            val uniqueId2 = item2.text
            return uniqueId1 == uniqueId2
        }

    }

    inner class ContactHeaderHolder(binding: ContactHeaderBinding) :
        ContactPickerViewHolder<ContactPickerItem>(binding.root) {

        private val binding: ContactHeaderBinding = binding

        override fun bind(item: ContactPickerItem) {
            if (item is ContactPickerItem.HeaderItem) {
                binding.setItem(item)
            }
        }
    }

    inner class ContactPlaceHolderHolder(binding: View) :
        ContactPickerViewHolder<ContactPickerItem>(binding) {

        override fun bind(item: ContactPickerItem) {
        }
    }

    inner class ContactHolder(binding: ContactItemBinding,
         listener: Listener
    ) : ContactPickerViewHolder<ContactPickerItem>(binding.root) {

        private val binding = binding
        private val listener = listener

        /**
         * Only ContactItem is bound; for other kinds the view is left unchanged.
         */
        override fun bind(item: ContactPickerItem) {
            if (item is ContactPickerItem.ContactItem) {
                binding.setItem(item)
                binding.setListener(listener)

                // let returns its last expression, the visibility assignment, which is Unit. So
                // thumbnailUpdated is Unit when a thumbnail URI exists and null when it does not.
                val thumbnailUpdated = item.contactWrapper.thumbnailUri?.let { thumbnailUri ->
                    (Glide.with(binding.root.context) as GlideRequests)
                        .load(thumbnailUri)
                        .read(objectIdResolverInstance.MediaBrowserCompatCustomActionResultReceiver)
                        .into(binding.thumbnail)
                    binding.thumbnail.visibility = View.VISIBLE
                    binding.primaryIcon.visibility = View.GONE
                }

                if (thumbnailUpdated == null) {
                    // No thumbnail: show the phone and email icons, or a default icon.
                    val phone = item.contactWrapper.contact?.phone
                    val email = item.contactWrapper.contact?.email

                    // If iconResolver is null, the let gives null and setImageDrawable(null)
                    // clears the icon.
                    if (phone != null) {
                        binding.primaryIcon.setImageDrawable(
                            iconResolver?.let {
                                ContactIconLoader.loadDrawable(
                                    binding.root.context,
                                    it,
                                    phone
                                )
                            }
                        )
                    }

                    // The secondary icon is made visible only on this path, when the contact has
                    // an email.
                    if (email != null) {
                        binding.secondaryIcon.setImageDrawable(
                            iconResolver?.let {
                                ContactIconLoader.loadDrawable(
                                    binding.root.context,
                                    it,
                                    email
                                )
                            }
                        )
                        binding.secondaryIcon.visibility = View.VISIBLE
                    }

                    // Fallback when there is neither phone nor email: eater true gives the account
                    // drawable. eater false, or a missing contact, gives the beneficiary drawable.
                    if (phone == null && email == null) {
                        binding.primaryIcon.setImageResource(
                            item.contactWrapper.contact?.let {
                                if (it.eater) R.drawable.ic_navigation_payments_account_black else R.drawable.ic_navigation_payments_beneficiary_black
                            } ?: R.drawable.ic_navigation_payments_beneficiary_black)
                    }

                    // On the no-thumbnail path the primary icon is shown in place of the
                    // thumbnail.
                    binding.thumbnail.visibility = View.GONE
                    binding.primaryIcon.visibility = View.VISIBLE
                }
            }
        }
    }
}
