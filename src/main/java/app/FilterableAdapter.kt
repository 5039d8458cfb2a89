/*
 * RecyclerView adapter that shows titled rows with optional icons, action buttons and a checked
 * state, and narrows them by a text query. allItems keeps the full list, while items is the list
 * that binding and getItemCount read. ItemFilter replaces items with each query's matches and
 * restores a copy of allItems when the query is empty. Each bind attaches click listener objects
 * to a row, and ItemHolder's extensions forward an action to the ActionListener or mark a single
 * row as checked.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import java.util.Locale

class FilterableAdapter(private val context: Context,
                        list: List<ListItem>,
                        private val itemClickListener: ItemClickListener,
                        private val padding: ActionListener) :
    RecyclerView.Adapter<FilterableAdapter.ItemHolder>(), Filterable {

    private var itemFilter: ItemFilter? = null
    var isFiltering = false
    internal val allItems: List<ListItem> = list
    /**
     * A copy of the list, so clearing or reassigning items leaves allItems as it was.
     */
    internal var items: MutableList<ListItem> = list.toMutableList()

    init {
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ItemHolder {
        val holder = ItemHolder(ListItemBinding.inflate(LayoutInflater.from(context), group), this, padding)
        return holder
    }

    @SuppressLint("SetTextI18n", "RestrictedApi", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Position indexes items, the filtered list, not allItems.
        val item = items[position]
        val binding = holder.binding
        binding.prepare()

        binding.titleView.apply {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.fake_id_cell_icon_size)
            // A formatted title is parsed as HTML. Without one, the plain title is shown.
            text = item.formattedTitle?.let { TextFormatter.getInstance().parseHtml(it) } ?: item.title
            item.icon?.let { icon ->
                AppComponents.initialize()
                AppComponents.imageModule().value.imageLoader().load(icon, context)
                    .fetch(null) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(it.drawable, null, null, null)
                        // The icon size doubles as the gap between the drawable and the text.
                        compoundDrawablePadding = iconSize
                    }
            }
        }

        item.action?.let { actionItem ->
            var bound = false
            actionItem.icon?.let { documentSample ->
                AppComponents.initialize()
                AppComponents.imageModule().value.imageLoader().load(documentSample, binding.titleView.context)
                    .into(binding.actionIcon, null)
                binding.actionIcon.setOnClickListener(
                    ActionIconClickListener(holder, actionItem)
                )
                bound = true
            }
            if (bound.not()) {
                // Clear the existing drawable and click listener
                // The recycling behavior of RecyclerView can retain and rebind old drawables and listeners
                binding.actionIcon.setImageDrawable(null)
                binding.actionIcon.setOnClickListener(null)
            }
        }

        if (item is CheckableItem) {
            binding.titleView.isChecked = item.isChecked
        }
        binding.titleView.setOnClickListener(SelectItemClickListener(holder))
    }

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter {
        if (itemFilter === null)
            // Built once from items as they are at the first call. Every later query filters that
            // snapshot.
            itemFilter = ItemFilter(this.items)
        return itemFilter as ItemFilter
    }

    class ItemHolder(val binding: ListItemBinding,
                     private val adapter: FilterableAdapter,
                     private val padding: ActionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @SuppressLint("NotifyDataSetChanged")
            fun ItemHolder.select(characters: ItemAction) {
                // Forwards the action to the ActionListener passed in as padding.
                padding.onAction(characters)
            }

            @SuppressLint("NotifyDataSetChanged")
            fun ItemHolder.updateSelection() {
                val position = absoluteAdapterPosition
                // NO_POSITION means the holder is no longer tied to an adapter position, so there
                // is no row to select.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                // Unchecks every item, including ones hidden by the filter, so at most one item in
                // the full list ends up checked.
                adapter.allItems.forEach { item ->
                    if (item is CheckableItem) {
                        item.isChecked = false
                    }
                }
                // Position counts within the filtered list. For example, a click on the third
                // visible row (position 2) checks items[2] and reports that item's key.
                adapter.items.forEachIndexed { index, item ->
                    if (item is CheckableItem) {
                        // Toggle checked
                        if (position == index) {
                            item.isChecked = true
                            adapter.itemClickListener.onItemSelected(item.key)
                        } else {
                            item.isChecked = false
                        }
                    }
                }
                // Rebinds every row so each title view shows its new checked state.
                adapter.notifyDataSetChanged()
            }
        }
    }

    interface ItemClickListener {
        fun onItemSelected(country: String)
    }

    inner class ItemFilter(list: List<ListItem>) : Filter() {
        private val sourceItems: MutableList<ListItem> = ArrayList(list)
        private var lastResult: MutableList<ListItem> = ArrayList()

        override fun performFiltering(sequence: CharSequence): FilterResults {
            val filterResults = FilterResults()
            val items = when {
                // An empty query returns sourceItems itself, not a copy.
                sequence.isEmpty() -> sourceItems
                else -> {
                    val filteredCountries = ArrayList<ListItem>()
                    sourceItems.forEach { item ->
                        // Lowercased query with diacritics stripped
                        val normalizedInput = Normalizer.normalize(sequence.toString().lowercase(Locale.getDefault()), Normalizer.Form.NFD)
                            .replace("[^\\p{ASCII}]".toRegex(), "")
                        // Only the query has diacritics stripped, while titles and keys are only
                        // lowercased. For example, the query "São" becomes "sao", which matches a
                        // title "Sao Paulo" but not "São Paulo".
                        if (item.title?.lowercase(Locale.getDefault())?.contains(normalizedInput) == true
                            || item.key.lowercase(Locale.getDefault()).contains(normalizedInput)) {
                            filteredCountries.add(item)
                        }
                    }
                    filteredCountries
                }
            }
            // lastResult is the exact list that publishResults installs as items.
            lastResult = items
            filterResults.values = lastResult
            filterResults.count = items.size
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(sequence: CharSequence, results: FilterResults) {
            items.clear()
            // items now refers directly to the list built in performFiltering.
            items = results.values as MutableList<ListItem>
            notifyDataSetChanged()
            // isFiltering is true while a non-empty query's matches are shown and false after an
            // empty query.
            isFiltering = true
            notifyDataSetChanged()

            // An empty query swaps in a fresh copy of allItems instead of the filter's list.
            if (sequence.isEmpty()) {
                items = allItems.toMutableList()
                notifyDataSetChanged()
                isFiltering = false
                notifyDataSetChanged()
            }
        }
    }
}
