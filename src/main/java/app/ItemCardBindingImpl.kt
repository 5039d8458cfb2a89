/*
 * Binds an ItemCardViewModel's item to a card layout: text, images, visibility, background colour,
 * and a throttled click that forwards the item's action. Views come from a 16-slot bindings array
 * built by mapBindings. setVariable stores the view model and marks bit 0x1 dirty, and
 * construction marks bit 0x2. executeBindings then snapshots and clears the flags under a lock and
 * reapplies whatever they cover. Clicks arrive through ClickCallback into onCallbackClick, which
 * reads the same view model.
 */
package app

import o.AppImageView

import o.BarrierView
import o.AppTextView
import o.TextBindings

import o.ClickCallback

import o.getCurrentName

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R

class ItemCardBindingImpl
private constructor(bindingComponent: getCurrentName?, root: View, bindings: Array<Any?>) : ItemCardBinding(bindingComponent, root, bindings[7] as AppTextView?, bindings[15] as BarrierView?, bindings[8] as AppContentView?, bindings[12] as LinearLayout?, bindings[2] as AppTextView?, bindings[3] as AppTextView?, bindings[13] as LinearLayout?, bindings[4] as AppTextView?, bindings[5] as AppTextView?, bindings[9] as AppImageView?, bindings[10] as AppImageView?, bindings[11] as AppTextView?, bindings[6] as ImageView?, bindings[0] as CardRootLayout?, bindings[14] as Space?), ClickCallback.Listener {


    // Bit 0x1 means the view model changed, and 0x2 means the initial bind is pending.
    // executeBindings also ORs extra bits into its local copy for the detail line.
    private var mDirtyFlags: Long = -1L
    private val mCallback: View.OnClickListener
    private val mboundView1: CardContainerLayout

    // Public entry point. mapBindings fills 16 slots and uses sViewsWithIds to place slots 12 to
    // 15.
    constructor(bindingComponent: getCurrentName?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    // Clears the bound views' tags and registers this binding on the root under R.id.dataBinding.
    // It then creates the click callback with source id 1 and sets flag 0x2, so the first pass
    // also attaches the click listener.
    init {
        textNote.setTag(null)
        imageActionIcon.setTag(null)
        textTitle.setTag(null)
        textSubtitle.setTag(null)
        textDetailLabel.setTag(null)
        textDetailValue.setTag(null)
        textInfo.setTag(null)
        textDescription.setTag(null)
        textStatus.setTag(null)
        imageLogo.setTag(null)
        decorationView.setTag(null)
        mboundView1 = bindings[1] as CardContainerLayout
        mboundView1.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }
    // Reads the flags under the same lock that executeBindings uses to clear them.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // Only variable id 11 is accepted. Any other id leaves state untouched and returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> {
                mViewModel = variable as ItemCardViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(11)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemLogo: ImageSource? = null
        var itemTitle: TextSource? = null
        var itemSubtitle: TextSource? = null
        var logoVisible = false
        var itemInfo: TextSource? = null
        var detailLineVisible = false
        var itemBackgroundColor: String? = null
        var itemDetailLine: DetailLine? = null
        var itemDescription: TextSource? = null
        var actionIcon: ImageSource? = null
        var itemStatus: TextSource? = null
        var infoVisible = false
        var descriptionVisible = false
        var noteVisible = false
        var statusVisible = false
        var subtitleVisible = false
        var itemNote: String? = null
        val viewModel = this.mViewModel

        // Either bit 0x1 or bit 0x2 makes the item be re-read. With both bits clear, this pass
        // binds nothing.
        val childViewModel = 0x3L and dirtyFlags
        if (childViewModel != 0L) {
            // A null view model or item leaves every value null and every visibility flag false. A
            // non-null item of another type makes this cast throw.
            val viewModelItem = viewModel?.item as ItemCardData?
            var itemAction: CardAction? = null
            if (viewModelItem != null) {
                itemAction = viewModelItem.action
                itemInfo = viewModelItem.info
                itemDescription = viewModelItem.description
                itemNote = viewModelItem.note
                itemStatus = viewModelItem.status
                itemBackgroundColor = viewModelItem.backgroundColor
                itemDetailLine = viewModelItem.detailLine
                itemTitle = viewModelItem.title
                itemSubtitle = viewModelItem.subtitle
                itemLogo = viewModelItem.logo
            }

            actionIcon = if (itemAction != null) itemAction.icon else null
            infoVisible = itemInfo != null
            descriptionVisible = itemDescription != null
            noteVisible = itemNote != null
            statusVisible = itemStatus != null
            detailLineVisible = itemDetailLine != null
            subtitleVisible = itemSubtitle != null
            logoVisible = itemLogo != null
            // Decimal 40 is 0x28 (bits 0x20 and 0x8) and decimal 20 is 0x14 (bits 0x10 and 0x4).
            // So a present detail line enables both the value and label reads below, and an absent
            // one enables neither.
            if (childViewModel != 0L) {
                // Choose which detail-line texts get bound below
                dirtyFlags = dirtyFlags or (if (detailLineVisible) 40L else 20L)
            }
        }
        var detailValue: String? = null
        if ((0x20L and dirtyFlags) != 0L && itemDetailLine != null) {
            detailValue = itemDetailLine.value
        }
        var detailLabel: String? = null
        if ((0x8L and dirtyFlags) != 0L && itemDetailLine != null) {
            detailLabel = itemDetailLine.label
        }
        // Both texts end up null unless the item has a detail line. They also stay null on a pass
        // where neither 0x1 nor 0x2 is set.
        if ((0x3L and dirtyFlags) != 0L) {
            if (!detailLineVisible) {
                detailLabel = null
            }
            if (!detailLineVisible) {
                detailValue = null
            }
        } else {
            detailValue = null
            detailLabel = null
        }
        if (childViewModel != 0L) {
            TextBindings.setText(textNote, itemNote)
            ViewBindings.setVisible(textNote, noteVisible)
        }
        if (childViewModel != 0L) {
            ViewBindings.setImage(imageActionIcon, actionIcon, null, null, null)


            ViewBindings.setTextSource(textTitle, itemTitle)
            ViewBindings.setTextSource(textSubtitle, itemSubtitle)
            ViewBindings.setVisible(textSubtitle, subtitleVisible)

            TextBindings.setText(textDetailLabel, detailLabel)
            ViewBindings.setVisible(textDetailLabel, detailLineVisible)
            TextBindings.setText(textDetailValue, detailValue)
            ViewBindings.setVisible(textDetailValue, detailLineVisible)

            ViewBindings.setTextSource(textInfo, itemInfo)
            ViewBindings.setVisible(textInfo, infoVisible)

            ViewBindings.setTextSource(textDescription, itemDescription)
            ViewBindings.setVisible(textDescription, descriptionVisible)
            ViewBindings.setTextSource(textStatus, itemStatus)
            ViewBindings.setVisible(textStatus, statusVisible)
            ViewBindings.setVisible(imageLogo, logoVisible)
            ViewBindings.setImage(imageLogo, itemLogo, null, null, null)

            // A null colour leaves the previous background in place. A malformed string makes
            // Color.parseColor throw IllegalArgumentException.
            if (itemBackgroundColor != null) {
                mboundView1.setBackgroundColor(Color.parseColor(itemBackgroundColor))
            }
        }
        // Attached only on the pass that carries bit 0x2, which is the first one after
        // construction, since setVariable sets only 0x1.
        if ((dirtyFlags and 0x2L) != 0L) {
            mboundView1.setOnClickListener(mCallback)
        }
    }
    // sourceId is not examined; every click routes to the same item action.
    override fun onCallbackClick(sourceId: Int) {
        val context = mViewModel
        if (context != null) {
            val viewModel = context.clickThrottle
            // Example: the last accepted click was at 10000 ms. A click at 10800 gives 800, which
            // is not over 1001, so it returns without updating lastClickTime. A click at 11100
            // gives 1100 and is accepted.
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within 1001 ms
            if (currentTime - viewModel.lastClickTime > 1001L) {
                viewModel.lastClickTime = currentTime
            } else {
                return
            }
            // The throttle window is used up before the item is checked. So a click on a card with
            // no action still blocks clicks for the next 1001 ms.
            val viewModelItem = context.item as ItemCardData?
            if (viewModelItem != null) {
                val viewModelUI = viewModelItem.action
                if (viewModelUI != null) {
                    context.actionListener.onActionClick(viewModelUI)
                }
            }
        }
    }
    // Returning false means no observable field change triggers a rebind from here.
    override fun onFieldChange(localFieldId: Int, accessor: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        // View ids mapped to their index in the bindings array
        private val sViewsWithIds = SparseIntArray()

        /**
         * These four views get their slots by id. Per the constructor's casts, 12 and 13 are
         * LinearLayouts, 14 is a Space and 15 is a BarrierView.
         */
        init {
            sViewsWithIds.put(R.id.containerActions, 12)
            sViewsWithIds.put(R.id.date, 13)
            sViewsWithIds.put(R.id.marginStart, 14)
            sViewsWithIds.put(R.id.barrierEnd, 15)
        }
    }
}
