/*
 * Shows a searchable tree of picker items as one collapsible radio group per top-level item, and
 * reports the chosen child's id through the inherited single-argument read. setupView builds the
 * ItemNode forest from model.items, and on a later frame creates one TreePickerItemView per root,
 * keyed in views by that root's id. A check in any group clears all the other groups, so only the
 * group that fired keeps a selection. Search text only changes expansion and visibility, while
 * read(key, value) restores a selection by id.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import common.AEContext
import common.BindingInflater
import common.PickerItem
import common.TreePickerBinding
import common.TreePickerItemView
import common.TreePickerValue
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

class AETreePickerPresenter(
    context: AEContext,
    value: TreePickerValue,
    parent: ViewGroup
) :
    AEInteractiveValueAbstractPresenter<TreePickerValue>(context, value, parent),
    RadioGroup.OnCheckedChangeListener,
    SearchView.OnQueryTextListener {

    override val binding =
        BindingInflater.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_tree_picker,
            parent,
            false
        ) as TreePickerBinding

    private lateinit var nodes: List<ItemNode>
    private lateinit var views: MutableMap<String, TreePickerItemView>

    override fun setupView() {
        super.setupView()

        binding.searchView.setOnQueryTextListener(this)

        // Only items without parentId become roots. Every other item is attached in list order, so
        // an item whose parent is not a root must come after that parent in model.items, or attach
        // finds no node for it and the item is left out.
        nodes = model.items.orEmpty()
            .asSequence()
            .filter { it.parentId == null }
            .map { ItemNode(it) }
            .toList()
        views = HashMap(nodes.size)
        val selectedId = model.selectedId

        model.items.orEmpty().filter { it.parentId != null }.forEach { item ->
            nodes.forEach { node ->
                if (node.attach(item)) {
                    // The selected id is recorded on the root whose subtree accepted the item, and
                    // the first match wins.
                    if (item.id == selectedId && node.selectedId == null) {
                        node.selectedId = selectedId
                    }
                }
            }
        }

        // The views are created in a posted block, so views stays empty until it runs, and any
        // read or search before then changes nothing.
        binding.rootView.post {
            nodes.forEach { node ->
                val view = TreePickerItemView(aeContext.context, node)
                val children = node.children
                view.post { TreePickerItemView.addChildren(children, view) }
                view.setOnCheckedChangeListener(this)
                views[node.item.id] = view
                binding.container.addView(view)
            }
        }
    }

    /**
     * Each group's check is cleared, and only the group that raised the event is checked again.
     * checkedId is then used as an index into that group's children, the same way read passes a
     * child's index to check: for example, checkedId 2 takes children[2].
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        views.forEach { (_, view) ->
            view.binding.radioGroup.clearCheck()
            if (view.binding.radioGroup == group) {
                view.binding.radioGroup.check(checkedId)

                val value = view.parentNode.children?.get(checkedId)?.item

                if (value != null) {
                    // Writes the picker's own icon first and then the chosen item's icon, each
                    // only if it is set.
                    model.icon?.let { aeContext.writeValue(it) }
                    value.icon?.let { aeContext.writeValue(it) }
                    read(value.id)
                }
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.clearFocus()
        return true
    }

    // Expands groups while searching and shows only the headers and options matching the query.
    override fun onQueryTextChange(newText: String?): Boolean {
        views.forEach { (_, view) ->

            if (!newText.isNullOrBlank() && view.collapsed) {
                TreePickerItemView.expand(view)
            } else if (newText.isNullOrBlank()) {
                view.collapse()
            }

            // The header stays visible when its title contains the text, ignoring case. Null text
            // is interpolated as "null", and empty text matches every title, so "" shows all
            // headers.
            view.binding.header.visibility =
                if (!view.binding.title.text.toString().contains("$newText", true))
                    View.GONE
                else
                    View.VISIBLE

            val it = view.binding.header
            if (it.visibility == View.VISIBLE) {
                view.binding.radioGroup.children.forEach { rb ->
                    rb.visibility = View.VISIBLE
                }
            } else {
                // With the header hidden, each option is shown only if its text contains the
                // query, and any matching option shows the header again. With null text the
                // options keep their current visibility.
                view.binding.radioGroup.children.forEach { rb ->
                    val button = rb as RadioButton
                    if (newText != null) {
                        button.visibility = when {
                            button.text.toString().contains(newText.toString(), true) -> {
                                it.visibility = View.VISIBLE
                                View.VISIBLE
                            }
                            else -> View.GONE
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * Writable only once a current value exists.
     */
    override fun isWritable(): Boolean = currentValue() != null

    /**
     * Clears every group. A group that has a child with this id gets the radio at that child's
     * index checked, is selected and reports the id, and every other group collapses. A null value
     * changes nothing.
     */
    override fun read(key: String, value: String?) {
        if (value != null) {
            views.forEach { (_, v) ->
                v.binding.radioGroup.clearCheck()

                val index = v.parentNode.children?.indexOfFirst { it.item.id == value }

                when (index != null && index >= 0) {
                    true -> {
                        v.binding.radioGroup.check(index!!)
                        v.select(true)
                        read(value)
                    }
                    else -> {
                        v.collapse()
                    }
                }
            }
        }
    }

    /**
     * Writes are ignored.
     */
    override fun write(key: String, value: String?) {}

    /**
     * A group of the picker's collapsible form (o.CollapsibleRadioGroup): the item heading it and
     * the value selected among its children (null: none).
     */
    class Node(@JvmField val item: Item, @JvmField val selectedValue: String?) {
        /** An entry of such a group: the title shown and the value it stands for. */
        class Item(@JvmField val title: String?, @JvmField val value: String?)
    }

    /**
     * One picker item with its subtree; children stays null until the first child is attached.
     */
    class ItemNode(@JvmField val item: PickerItem) {

        @JvmField
        var children: MutableList<ItemNode>? = null

        /**
         * Set only on root nodes, to the selected id when it lies under that root.
         */
        @JvmField
        var selectedId: String? = null

        // Places the item under the node in this subtree whose id is the item's parent id.
        fun attach(item: PickerItem): Boolean {
            // An item without a parentId is never attached and gives false.
            val parentId = item.parentId ?: return false

            if (parentId != this.item.id)
                // Searches children depth first, and any stops at the first subtree that accepts
                // the item, so the item is attached at most once.
                return children?.any { it.attach(item) } ?: false

            (children ?: arrayListOf<ItemNode>().also { children = it }).add(ItemNode(item))

            return true
        }
    }
}
