/*
 * Binds a ListItemViewModel's DetailListItem to a list row: title, subtitle and description texts,
 * an optional end label pair, a divider, an action image, a background color and a content
 * description. setVariable sets dirty bit 0x1, init sets 0x2 so the first pass attaches listeners,
 * and executeBindings takes and clears the flags under the lock before reading the item. Row
 * clicks and action image clicks become ItemActions handed to the view model's actionHandler.
 */
package app

import o.ClickCallback

import o.getCurrentName

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * mapBindings fills 15 slots; slots 10 to 14 are the views registered by id in sViewsWithIds.
 */
class ListItemBindingImpl private constructor(bindingComponent: getCurrentName, root: View, bindings: Array<Any?>)
    : ListItemBinding(bindingComponent, root, bindings[10] as LinearLayout?, bindings[2] as LinearLayout?, bindings[3] as BindableTextView?, bindings[4] as BindableTextView?, bindings[7] as BindableTextView?, bindings[8] as BindableTextView?, bindings[9] as BindableTextView?, bindings[14] as ViewBarrier?, bindings[6] as ImageView?, bindings[0] as ItemRootLayout?, bindings[11] as Space?, bindings[13] as Space?, bindings[5] as ImageView?, bindings[12] as Space?, bindings[1] as ItemContentView?), ClickCallback.Listener {

    /**
     * Pending work bits under synchronized(this): 0x1 means a new view model and 0x2 means
     * listeners still to attach. Bits 0x4, 0x8, 0x10 and 0x20 are added only to the local copy in
     * executeBindings.
     */
    private var mDirtyFlags: Long
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: getCurrentName, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds))


    init {
        mDirtyFlags = -1
        endTextContainer.setTag(null)
        endTitleText.setTag(null)
        endSubtitleText.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        dividerView.setTag(null)
        startImage.setTag(null)
        actionImage.setTag(null)
        itemLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // executeBindings gives 1 to itemLayout and 2 to actionImage; onCallbackClick runs
        // clickAction for 1 and primaryAction for 2.
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)

        synchronized(this)
        {
            // Only 0x2 is pending, so the first pass binds nulls if no view model is set yet and
            // attaches both listeners.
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
     * Only variable id 11 is taken; any other id returns false. The OR keeps 0x2 if the first pass
     * is still pending.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {
        var variableSet = true
        when (i) {
            11 ->
            {
                mViewModel = o as ListItemViewModel?
                synchronized(this)
                {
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

        // Nonzero for a new view model (0x1) or the first pass (0x2); either way every item field
        // is reread.
        val l = dirtyFlags and 0x3L
        var icon: ImageSource?
        var title: TextSource?
        var subtitle: TextSource?
        var hasEndLabel: Boolean
        var backgroundColor: String?
        var endLabel: EndLabel?
        var description: TextSource?
        var contentDescription: String?
        var showDivider: Boolean
        var titleVisible: Boolean
        var subtitleVisible: Boolean
        var descriptionVisible: Boolean
        if (l != 0L) {
            // A null view model or item leaves all values null and showDivider false, so every
            // visibility flag below is false.
            val viewModelAddContentView: DetailListItem? = if (viewModelLocal != null) viewModelLocal.item as DetailListItem? else null
            val action: ItemAction?
            if (viewModelAddContentView != null) {
                title = viewModelAddContentView.title
                subtitle = viewModelAddContentView.subtitle
                description = viewModelAddContentView.description
                contentDescription = viewModelAddContentView.contentDescription
                showDivider = viewModelAddContentView.showDivider
                backgroundColor = viewModelAddContentView.backgroundColor
                endLabel = viewModelAddContentView.endLabel
                action = viewModelAddContentView.primaryAction
            } else {
                action = null
                title = null
                subtitle = null
                backgroundColor = null
                endLabel = null
                description = null
                contentDescription = null
                showDivider = false
            }
            titleVisible = title != null
            subtitleVisible = subtitle != null
            descriptionVisible = description != null
            // hasEndLabel decides which local bits are added below and, with them, whether
            // endLabel's title and subtitle are read.
            hasEndLabel = endLabel != null
            if (l != 0L) {
                // 40 = 0x8 | 0x20 (end label texts are read), 20 = 0x4 | 0x10
                dirtyFlags = dirtyFlags or (if (hasEndLabel) 40L else 20L)
            }
            icon = if (action != null) action.icon else null
        } else {
            icon = null
            title = null
            subtitle = null
            hasEndLabel = false
            backgroundColor = null
            endLabel = null
            description = null
            contentDescription = null
            showDivider = false
            titleVisible = false
            subtitleVisible = false
            descriptionVisible = false
        }
        // For example, an item with an end label gets bits 0x8 and 0x20, so endTitle and
        // endSubtitle come from endLabel. Without one it gets 0x4 and 0x10, and both stay null.
        var endSubtitle: String? = if ((dirtyFlags and 0x20L) != 0L && endLabel != null) endLabel.subtitle else null
        var endTitle: String? = if ((dirtyFlags and 0x8L) != 0L && endLabel != null) endLabel.title else null
        // Equals l, since the added bits lie above the 0x3 mask; when it is zero no view is
        // touched.
        val l1 = dirtyFlags and 0x3L
        if (l1 != 0L) {
            if (!hasEndLabel) {
                endTitle = null
            }
            if (!hasEndLabel) {
                endSubtitle = null
            }
        } else {
            endSubtitle = null
            endTitle = null
        }
        if (l1 != 0L) {
            // The end text container's visibility follows hasEndLabel, and both end texts are null
            // when it is false.
            ViewBindingAdapters.setVisible(endTextContainer, hasEndLabel)
            TextBindingAdapters.setText(endTitleText, endTitle)
            TextBindingAdapters.setText(endSubtitleText, endSubtitle)
            ViewBindingAdapters.setTextSource(titleText, title)
            ViewBindingAdapters.setVisible(titleText, titleVisible)
            ViewBindingAdapters.setTextSource(subtitleText, subtitle)
            ViewBindingAdapters.setVisible(subtitleText, subtitleVisible)
            ViewBindingAdapters.setTextSource(descriptionText, description)
            ViewBindingAdapters.setVisible(descriptionText, descriptionVisible)
            ViewBindingAdapters.setVisible(dividerView, showDivider)
            ViewBindingAdapters.setImageSource(actionImage, icon, null, null, null)
            // The background color is given as a color string
            val view: View = itemLayout
            // A null color leaves the current background as it is. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, which stops the rest of this
            // pass.
            if (backgroundColor != null) {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // The content description is set only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                itemLayout.setContentDescription(contentDescription)
            }
        }
        // 0x2 is set only at creation, so later view model changes do not reattach the listeners.
        if ((dirtyFlags and 0x2L) != 0L) {
            actionImage.setOnClickListener(mCallback2)
            itemLayout.setOnClickListener(mCallback1)
        }
    }
    override fun onCallbackClick(i: Int) {
        val viewModel: ListItemViewModel?
        val viewModel1: ListItem?
        val viewModel2: ItemAction?
        when (i) {
            // Row click hands the item's clickAction to actionHandler; a null view model, item or
            // action drops the click.
            1 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel1 = viewModel.item as DetailListItem?
                    if (viewModel1 != null) {
                        viewModel2 = viewModel1.clickAction
                        if (viewModel2 != null) {
                            viewModel.actionHandler.onAction(viewModel2)
                        }
                    }
                }
            }
            // Action image click follows the same chain with primaryAction, the action whose icon
            // actionImage shows.
            2 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel1 = viewModel.item as DetailListItem?
                    if (viewModel1 != null) {
                        viewModel2 = viewModel1.primaryAction
                        if (viewModel2 != null) {
                            viewModel.actionHandler.onAction(viewModel2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always false: no fields are observed, so no field change asks for a rebind.
     */
    public override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    companion object {
        // Integers representing the View IDs in this layout file.
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // These five views are found by id and land in slots 10 to 14 of the bindings array.
            sViewsWithIds.put(R.id.containerActions, 10)
            sViewsWithIds.put(R.id.marginStart, 11)
            sViewsWithIds.put(R.id.startImageSpace, 12)
            sViewsWithIds.put(com.microblink.library.R.id.spacer, 13)
            sViewsWithIds.put(R.id.endTextBarrier, 14)
        }
    }
}
