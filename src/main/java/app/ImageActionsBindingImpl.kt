/*
 * Binds an ImageActionsViewModel's ImageListItem to a layout of title, subtitle, label and detail
 * texts, an icon image and two buttons, and sends clicks back to the view model. setVariable
 * stores the view model, sets dirty bit 0x1 and asks for a rebind, while init starts with bit 0x2
 * so the first pass also attaches click listeners. executeBindings takes and clears the flags
 * under the lock, reads the item's fields, picks the primary action's icon or else the item's
 * image, and pushes the values through ViewBindingAdapters. Each ClickCallback carries a number
 * that onCallbackClick turns into a view model call.
 */
package app

import common.ImageSource
import o.ActionButton

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import com.microblink.library.R

/**
 * mapBindings fills 9 slots, and each index feeds one view argument of the superclass. Slot 0, the
 * root LinearLayout, is kept here as mboundView0.
 */
class ImageActionsBindingImpl private constructor(bindingComponent: getCurrentName, root: View, bindings: Array<Any?>)
    : ImageActionsBinding(bindingComponent, root, bindings[7] as ActionButton?, bindings[2] as ActionIconButton?, bindings[6] as IconImageView?, bindings[8] as IconImageView?, bindings[5] as BindableTextView?, bindings[3] as BindableTextView?, bindings[4] as BindableTextView?, bindings[1] as BindableTextView?), ClickCallback.Listener {

    /**
     * Pending work bits, read and written under synchronized(this): 0x1 marks a new view model and
     * 0x2 marks listeners still to attach. executeBindings adds 0x4 or 0x8 only to its local copy.
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mCallback3: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: getCurrentName, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))


    init {
        mDirtyFlags = -1
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        iconImage.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        labelText.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        detailText.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this)
        // The number is what onCallbackClick receives: executeBindings gives 1 to the root layout,
        // 2 to secondaryButton, 3 to iconImage and 4 to primaryButton.
        mCallback3 = ClickCallback(this, 3)
        mCallback4 = ClickCallback(this, 4)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)

        synchronized(this)
        {
            // With only 0x2 pending and no view model yet, the first pass still matches the 0x3
            // mask, binds every view with null values and attaches the listeners.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            return mDirtyFlags != 0x0L
        }
    }

    /**
     * Only variable id 11 is taken; any other id returns false and changes nothing.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {
        var variableSet = true
        when (i) {
            11 ->
            {
                mViewModel = o as ImageActionsViewModel?
                synchronized(this)
                {
                    // OR keeps 0x2 set if the first pass has not run yet, so the listeners are
                    // still attached on that pass.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
            }
            else ->
            {
                variableSet = false
            }
        }
        return variableSet
    }

    public override fun executeBindings() {
        // Gets a snapshot of the dirty flags. Reset the dirty flags
        // to 0 before using them to ensure that if another property
        // change comes in partway through binding, we invalidate
        // the object again.
        var dirtyFlags = synchronized(this)
        {
            val flags = mDirtyFlags
            mDirtyFlags = 0x0L
            flags
        }
        val viewModelLocal = mViewModel
        val l3 = dirtyFlags and 0x3L
        var viewModelAddContentView: ImageListItem?
        var icon: ImageSource?
        var subtitle: TextSource?
        var hasIcon: Boolean
        var label: TextSource?
        var detail: TextSource?
        var title: TextSource?
        var subtitleVisible: Boolean
        var detailVisible: Boolean
        if (l3 != 0L) {
            // A null view model or a null item leaves every bound value null and both visibility
            // flags false.
            viewModelAddContentView = if (viewModelLocal != null) viewModelLocal.item as ImageListItem? else null

            val action: ItemAction?
            if (viewModelAddContentView != null)
            {
                action = viewModelAddContentView.primaryAction
                subtitle = viewModelAddContentView.subtitle
                title = viewModelAddContentView.title
                label = viewModelAddContentView.label
                detail = viewModelAddContentView.detail
            } else {
                action = null
                subtitle = null
                label = null
                detail = null
                title = null
            }
            icon = if (action != null) action.icon else null
            subtitleVisible = subtitle != null
            detailVisible = detail != null
            hasIcon = icon != null
            if (l3 != 0L) {
                // 0x8: the action's icon is shown, 0x4: the item's own image is shown
                dirtyFlags = if (hasIcon) dirtyFlags or 0x8L else dirtyFlags or 0x4L
            }
        } else {
            viewModelAddContentView = null
            icon = null
            subtitle = null
            hasIcon = false
            label = null
            detail = null
            title = null
            subtitleVisible = false
            detailVisible = false
        }
        // The item's image is read only when 0x4 was just added, so an action icon wins. For
        // example, a null action.icon gives hasIcon false, then bit 0x4, and icon becomes
        // item.image.
        val fallbackIcon = if ((0x4L and dirtyFlags) != 0L && viewModelAddContentView != null) viewModelAddContentView.image else null
        // Same value as l3, because 0x4 and 0x8 lie outside the 0x3 mask; when both low bits are
        // clear no view is touched.
        val l2 = 0x3L and dirtyFlags
        if (l2 != 0L) {
            if (!hasIcon) {
                icon = fallbackIcon
            }
        } else {
            icon = null
        }
        // 0x2 is set only at creation, so a later view model change does not reattach the
        // listeners.
        if (dirtyFlags and 0x2L != 0L) {
            primaryButton.setOnClickListener(mCallback4)
            secondaryButton.setOnClickListener(mCallback2)
            iconImage.setOnClickListener(mCallback3)
            mboundView0.setOnClickListener(mCallback1)
        }
        if (l2 != 0L) {
            ViewBindingAdapters.setImageSource(iconImage, icon, null, null, null)
            ViewBindingAdapters.setTextSource(titleText, title)
            ViewBindingAdapters.setTextSource(subtitleText, subtitle)
            // Subtitle and detail visibility follow whether their text is non-null; title and
            // label get no visibility call here.
            ViewBindingAdapters.setVisible(subtitleText, subtitleVisible)
            ViewBindingAdapters.setTextSource(labelText, label)
            ViewBindingAdapters.setTextSource(detailText, detail)
            ViewBindingAdapters.setVisible(detailText, detailVisible)
        }

}
/**
 * Each number matches an ClickCallback created in init. A click while no view model is set is
 * dropped.
 */
override fun onCallbackClick (sourceLevel: Int) {
    var viewModel: ImageActionsViewModel? = null
    when (sourceLevel) {
        1 ->
        {
            viewModel = mViewModel
            if (viewModel != null) {
                viewModel.onItemClick()
            }
        }
        2 ->
        {
            viewModel = mViewModel
            if (viewModel != null) {
                viewModel.onActionClick()
            }
        }
        3 ->
        {
            viewModel = mViewModel
            if (viewModel != null) {
                viewModel.onIconClick()
            }
        }
        // Both 2 and 4, the secondary and primary buttons, call onActionClick.
        4 ->
        {
            viewModel = mViewModel
            if (viewModel != null) {
                viewModel.onActionClick()
            }

        }
    }
}

/**
 * Always false: this binding observes no fields, so no field change asks for a rebind.
 */
public override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
    return false
}

companion object {
    // Integers representing the View IDs in this layout file.
    private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.image, 8)
        }
    }



}
