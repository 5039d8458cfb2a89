/*
 * Binds a split-transaction element: a category icon and name from the current split item, a
 * header and action label from the presenter's model, and an action button that appends a blank
 * split item. Setting either variable ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then consumes the flags and touches only the views that depend on the changed
 * variable. The constructor marks a one-time initial bind, which refreshes every view and attaches
 * the click listener.
 */
package app

import o.AppImageView

import o.ContainerLayout
import o.AppTextView

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter

/**
 * Binding for the split transaction element. Its action button adds an empty split item to the presenter.
 */
class SplitTransactionBindingImpl : SplitTransactionBinding, BindingClickCallback.Listener {

    private val rootLayout: ContainerLayout
    private val clickCallback: View.OnClickListener
    // bit 0: split item changed, bit 1: presenter changed, bit 2: initial bind
    private var dirtyFlags: Long = -1L

    /**
     * Nine binding slots are collected from the root. sViewsWithIds supplies slots 5 to 8, and the
     * rest come from the layout's own binding tags.
     */
    constructor(component: getCurrentName, root: View) : this(component, root, mapBindings(component, root, 9, null, sViewsWithIds))

    /**
     * The slot indices passed here decide which view becomes which field of the base binding, so
     * they must match the layout's slot numbering.
     */
    private constructor(component: getCurrentName, root: View, bindings: Array<Any?>) : super(component, root, bindings[4] as AppTextView, bindings[7] as View, bindings[5] as View, bindings[1] as AppImageView, bindings[8] as androidx.recyclerview.widget.RecyclerView, bindings[6] as AppTextView, bindings[2] as AppTextView, bindings[3] as AppTextView) {
        actionButton.setTag(null)
        iconView.setTag(null)
        rootLayout = bindings[0] as ContainerLayout
        rootLayout.setTag(null)
        hintText.setTag(null)
        headerText.setTag(null)
        (root).setTag(R.id.dataBinding, this)
        // Created once here and attached to the action button only during the initial bind.
        clickCallback = BindingClickCallback(this, 1)
        // Only the initial-bind bit is set, so the first executeBindings covers both the item and
        // the presenter groups.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Index 15 is routed through setSplitItem, and index 20 updates the presenter inline. Any
     * other index returns false to report that the variable does not belong to this binding.
     */
    override fun setVariable(index: Int, value: Any?): Boolean {
        if (15 == index) {
            setSplitItem(value as AESplitTransactionPresenter.SplitItem?)
        } else {
            if (20 != index) return false
            presenter = value as AESplitTransactionPresenter?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return true
    }

    override fun setSplitItem(value: AESplitTransactionPresenter.SplitItem?) {
        (splitItem) = (value)
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirty: Long
        // Flags are read and cleared under the same lock, so a change that arrives during the bind
        // queues a new pass instead of being lost.
        synchronized(this) { dirty = dirtyFlags; dirtyFlags = 0L }
        val item = splitItem
        val presenter: AEAbstractPresenter? = this.presenter

        // Mask 5 covers the split-item bit and the initial bit. For example, after setSplitItem
        // alone dirty is 1, so only the icon and hint are rebound.
        val itemFlags = 5L and dirty
        var categoryName: String? = null
        var icon: IconSpec? = null
        if (itemFlags != 0L) {
            val category = item?.category
            // Without a category, icon and name stay null and the views are cleared.
            if (category != null) {
                icon = category.icon
                categoryName = category.name
            }
        }

        // Mask 6 covers the presenter bit and the initial bit.
        val presenterFlags = 6L and dirty
        var actionLabel: String? = null
        var header: String? = null
        if (presenterFlags != 0L) {
            // A null model leaves header and label null. A model of another type makes the cast
            // throw.
            val model = presenter?.model as SplitTransactionModel?
            if (model != null) {
                header = model.header
                actionLabel = model.actionLabel
            }
        }

        if ((dirty and 4L) != 0L) {
            actionButton.setOnClickListener(clickCallback)
        }
        if (presenterFlags != 0L) {
            TextBindingAdapters.setText(actionButton, actionLabel)
            TextBindingAdapters.setText(headerText, header)
        }
        if (itemFlags != 0L) {
            BindingAdapters.bindIcon(iconView, icon, null, null, null)
            TextBindingAdapters.setText(hintText, categoryName)
        }
    }

    /**
     * Does nothing while no presenter is set. The item is added before the adapter refresh so the
     * list shows it, and then onItemsChanged is told about the new list.
     */
    override fun onCallbackClick(position: Int) {
        val callbackPresenter = presenter
        if (callbackPresenter != null) {
            val listener = (callbackPresenter).listHandler
            val itemInteraction = AESplitTransactionPresenter.SplitItem(null, null)
            (listener.outer.splitItems).add(itemInteraction)
            (listener.adapter).refresh()
            AESplitTransactionPresenter.onItemsChanged(listener.outer)
        }
    }

    override fun onFieldChange(index: Int, value: Any?, fieldId: Int): Boolean { return false }

    companion object {
        /**
         * Maps view ids to binding slots 5 to 8 for mapBindings.
         */
        @JvmStatic private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds?.put(R.id.emptyView, 5)
            sViewsWithIds?.put(R.id.textAmount, 6)
            sViewsWithIds?.put(R.id.divider, 7)
            sViewsWithIds?.put(R.id.listCategories, 8)
        }
    }
}
