/*
 * List adapter that shows LESelectable rows with SelectableViewHolder and keeps their checked
 * state on the items themselves. A click runs the item's action or toggles it. Toggling applies
 * single selection or the maximum, redraws the whole list, then reports to the SelectionListener
 * whether the minimum is met, along with the changed key and the new checked count, counted over
 * presentation items.
 */
package app

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SelectableAdapter(
    fragment: BaseFragment,
    dataClassAddress: DataClassAddress?,
    layoutId: Int,
    presentation: Presentation?,
    deleteTag: Boolean,
    singleSelection: Boolean,
    minSelection: Int?,
    maxSelection: Int?
) :
    BaseListAdapter(
        fragment,
        dataClassAddress,
        layoutId,
        presentation,
        null,
        null,
        null,
        deleteTag
    ) {

    protected var hostFragment: BaseFragment = fragment

    var selectionListener: SelectionListener? = null

    private val singleSelection: Boolean = singleSelection
    private val minSelection: Int? = minSelection
    private val maxSelection: Int? = maxSelection

    var positions: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolderByType(parent, viewType) as RecyclerView.ViewHolder
    }

    override fun createViewHolderByType(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return when (viewType) {
            0 -> DefaultViewHolder.create(
                hostFragment.getContext(),
                parent,
                this
            )
            // view type of "LESelectable" rows, see getItemViewType
            2 -> SelectableViewHolder.create(
                hostFragment.requireContext(),
                this,
                parent
            )
            else -> super.createViewHolderByType(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past the end of rows, and rows of any other type name, keep the base view
            // type.
            rows.size > position -> when {
                rows[position].typeName() == "LESelectable" -> 2
                else -> super.getItemViewType(position)
            }
            else -> super.getItemViewType(position)
        }
    }

    fun toggleSelection(listPosition: Int) {
        // -1 is the no-position value RecyclerView reports for a holder that is not bound to the
        // adapter.
        if (listPosition == -1) return
        val list = presentation?.items
        val element = rows[listPosition] as? SelectableItem ?: return
        when {
            singleSelection -> {
                list?.forEach {
                    if (it is SelectableItem) {
                        it.checked = false
                    }
                }
                // Always true here, so in single mode a tap never unchecks: every item is cleared,
                // then the tapped one is checked.
                element.checked = singleSelection || !element.checked
            }
            element.checked -> {
                element.checked = singleSelection || !element.checked
            }
            // With maxSelection 3 and three items already checked, tapping an unchecked item only
            // reports the limit and changes nothing; tapping a checked one was handled by the
            // branch above.
            maxSelection?.let { it <= (list?.count { item -> (item as? SelectableItem)?.checked == true } ?: 0) } == true -> {
                selectionListener?.onSelectionLimitReached()
            }
            else -> {
                element.checked = singleSelection || !element.checked
            }
        }
        // The list is redrawn, and validity and the change are reported, even when the limit
        // branch changed nothing.
        notifyDataSetChanged()
        notifySelectionState()
        val checkedCount = presentation?.items?.count { (it as? SelectableItem)?.checked == true } ?: 0
        // The second argument receives the checked count, and nothing is sent when the element has
        // no key.
        element.key?.let { selectionListener?.onSelectionChanged(it, checkedCount) }
    }

    fun notifySelectionState() {
        val checkedCount = presentation?.items?.count { (it as? SelectableItem)?.checked == true } ?: 0
        // With minSelection 1 and no item checked this reports false; with no minimum it always
        // reports true.
        selectionListener?.onValidityChanged(
            minSelection == null || checkedCount >= minSelection
        )
    }

    fun onItemClick(listPosition: Int) {
        val element = rows[listPosition] as? SelectableItem ?: return
        // An item action takes precedence over toggling the checkbox.
        element.action?.let {
            hostFragment.executeAction(it)
        } ?: toggleSelection(listPosition)
    }

    fun onSecondaryClick(listPosition: Int) {
        val element = rows[listPosition] as? SelectableItem ?: return
        element.secondaryAction?.let { hostFragment.executeAction(it) }
    }

    interface SelectionListener {

        fun onSelectionLimitReached()

        fun onSelectionChanged(
            deleteDocument: String,
            position: Int
        )

        fun onValidityChanged(isAllChecked: Boolean)
    }
}
