/*
 * Binds the PromoBannerCompactElement of an AEPromoBannerCompactPresenter to a compact banner. The
 * banner has two icons, a title and subtitle, an optional action button and an end spacer.
 * setVariable stores the presenter and marks bit 0x1, and construction marks bit 0x2.
 * executeBindings reads and clears these flags, derives text, icons and visibility from the
 * element, and attaches the two click callbacks on the construction pass. Clicks come back through
 * onBannerClick, which forwards the matching action to the presenter's listener.
 */
package app

import o.LabelTextView

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter

class PromoBannerCompactBindingImpl private constructor(
    bindingComponent: getCurrentName,
    root: View,
    bindings: Array<Any?>
) : PromoBannerCompactBinding(
    bindingComponent,
    root,
    bindings[4] as IconImageView?,
    bindings[7] as BannerContainerLayout?,
    bindings[1] as IconImageView?,
    bindings[3] as IconImageView?,
    bindings[0] as BannerCardLayout?,
    bindings[2] as Space?,
    bindings[9] as Space?,
    bindings[8] as Space?,
    bindings[6] as LabelTextView?,
    bindings[5] as LabelTextView?
), BannerClickCallback.Listener {

  private var _dirtyFlags:Long = -1

    private val callback1:android.view.View.OnClickListener

    private val callback2:android.view.View.OnClickListener

    /**
     * Ten binding slots are mapped; views that have no binding tag are located through
     * sViewsWithIds.
     */
    constructor(bindingComponent: getCurrentName, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        this.actionButton.setTag(null)
        this.secondaryIconView.setTag(null)
        this.iconView.setTag(null)
        this.bannerLayout.setTag(null)
        this.endSpace.setTag(null)
        this.subtitleView.setTag(null)
        this.titleView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        callback1 = BannerClickCallback(this, 1)
        callback2 = BannerClickCallback(this, 2)
        // invalidate all bindings
        synchronized(this) {
            // Only 0x2 is set at construction, marking the pass that attaches click listeners.
            // Because the 0x3 mask also covers it, content is bound as well, from a null presenter
            // if none was set.
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        // Only id 20 is handled. The value must be an AEPromoBannerCompactPresenter or null;
        // otherwise the cast throws.
        if (20 == variableId) {
            this.presenter = variable as AEPromoBannerCompactPresenter?
            synchronized(this) {
                // ORs in bit 0x1, so a presenter set before the first rebind gives 0x3, and click
                // wiring and content binding happen in one pass.
                _dirtyFlags = _dirtyFlags or 0x1
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags:Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so a presenter set during a pass raises new bits
            // instead of being dropped.
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val presenterListener = this.presenter
        var subtitleText:TextModel? = null
        var iconModel:IconModel? = null
        var titleText:TextModel? = null
        var secondaryIconModel:IconModel? = null
        var actionButtonVisible:Boolean = false
        var endSpaceVisible:Boolean = false
        if ((dirtyFlags and 0x3L) != 0L) {
            val element:PromoBannerCompactElement? =
                if (presenterListener != null) presenterListener.element as PromoBannerCompactElement? else null
            var buttonAction:ActionModel? = null
            if (element != null) {
                iconModel = element.icon
                titleText = element.title
                secondaryIconModel = element.secondaryIcon
                buttonAction = element.buttonAction
                subtitleText = element.subtitle
            }
            // the button is shown when there is a button action, the end space otherwise
            actionButtonVisible = buttonAction != null
            endSpaceVisible = buttonAction == null
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            // The callback ids select the branch in onBannerClick: 2 is on the button and 1 is on
            // the banner body.
            this.actionButton.setOnClickListener(this.callback2)
            this.bannerLayout.setOnClickListener(this.callback1)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            BannerBindingAdapters.setVisible(this.actionButton, actionButtonVisible)
            BannerBindingAdapters.setIcon(this.secondaryIconView, secondaryIconModel, null, null, null)
            BannerBindingAdapters.setIcon(this.iconView, iconModel, null, null, null)
            BannerBindingAdapters.setVisible(this.endSpace, endSpaceVisible)
            BannerBindingAdapters.setStyledText(this.subtitleView, subtitleText)
            BannerBindingAdapters.setStyledText(this.titleView, titleText)
        }
    }

    override fun onFieldChange(localFieldId: kotlin.Int, `object`: kotlin.Any?, fieldId: kotlin.Int):
        kotlin.Boolean {
        return false
    }

    /**
     * Id 1 forwards element.action and id 2 forwards element.buttonAction to the presenter's
     * listener through convertBuilderToJson. A missing presenter, element or action drops the
     * click, and any other id is ignored.
     */
    override fun onBannerClick(sourceId: kotlin.Int) {
        if (sourceId == 1) {
            val listener = this.presenter
            if (listener != null) {
                val element = listener.element as PromoBannerCompactElement?
                if (element != null) {
                    val action = element.action
                    if (action != null) {
                        listener.listener.convertBuilderToJson(action)
                    }
                }
            }
        } else if (sourceId == 2) {
            val listener = this.presenter
            if (listener != null) {
                val element = listener.element as PromoBannerCompactElement?
                if (element != null) {
                    val buttonAction = element.buttonAction
                    if (buttonAction != null) {
                        listener.listener.convertBuilderToJson(buttonAction)
                    }
                }
            }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids fill binding slots 7, 8 and 9, matching the BannerContainerLayout cast and
            // the two Space casts in the constructor.
            sViewsWithIds.put(R.id.container, 7)
            sViewsWithIds.put(R.id.spaceStart, 8)
            sViewsWithIds.put(R.id.spaceIconText, 9)
        }
    }
}
