/*
 * Binds a promo card view to the PromoCardData of an AEPromoCardPresenter. The binding sets two
 * icons, a title, a subtitle and an optional coloured action label, and puts a click listener on
 * the container. Setting variable 20 stores the presenter, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under a lock and pushes the values
 * to the views. Bit 0x2 is set only at construction, so only the first pass attaches the click
 * listener. Clicks reach onCallbackClick, which passes the current label to the presenter's host.
 */
package o

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import app.TextViewBinder as TextBinder
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter

class PromoCardItemBinding private constructor(
    component: getCurrentName?,
    view: View,
    bindings: Array<Any?>
) : PromoCardItemBindingBase(component, view, bindings[0] as CardRootView), ClickCallback.Listener {

    /**
     * Bit 0x1 means the presenter changed and 0x2 means the initial bind; 0x4 and 0x8 are added
     * only locally during a pass. Every read and write happens under synchronized(this).
     */
    private var dirtyFlags: Long = -1L
    private val iconView: ImageView = bindings[1] as ImageView
    private val container: LinearLayout = bindings[2] as LinearLayout
    private val arrowView: ImageView = bindings[3] as ImageView
    private val spacer: Space = bindings[4] as Space
    private val titleView: CustomTextView = bindings[5] as CustomTextView
    private val subtitleView: CustomTextView = bindings[6] as CustomTextView
    private val actionView: CustomTextView = bindings[7] as CustomTextView
    /**
     * Passes this binding as the listener, with callback id 1.
     */
    private val clickHandler: View.OnClickListener = ClickCallback(this, 1)

    /**
     * Clears the tags left by mapBindings and registers this binding as the root view's
     * dataBinding tag. It then marks only the initial-bind bit and schedules the first pass.
     */
    init {
        cardView.setTag(null)
        iconView.setTag(null)
        container.setTag(null)
        arrowView.setTag(null)
        spacer.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        actionView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * mapBindings collects 8 views, indexed 0..7 to match the casts on the fields above.
     */
    constructor(component: getCurrentName?, view: View) : this(
        component, view,
        mapBindings(component, view, 8, null, null)
    )

    /**
     * Reports pending work while any dirty bit remains set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) return false
        }
        return true
    }

    /**
     * Returns false for any index other than 20, telling the caller the variable was not handled
     * here.
     */
    override fun setVariable(index: Int, value: Any?): Boolean {
        if (20 == index) {
            promoCardPresenter = value as AEPromoCardPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(index: Int, value: Any?, type: Int): Boolean = false

    /**
     * The index is ignored. Nothing happens when there is no presenter or the data has no label.
     */
    override fun onCallbackClick(index: Int) {
        val presenter = promoCardPresenter
        if (presenter != null) {
            val label = (presenter.element as PromoCardData).label
            if (label != null) {
                presenter.host.handleAction(label)
            }
        }
    }

    /**
     * Taking the flags and zeroing them together means a change that arrives mid-pass sets fresh
     * bits and triggers another pass.
     */
    override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        var badgeIcon: IconSource? = null
        var arrowIcon: IconSource? = null
        var titleText: TextResult? = null
        var subtitleText: TextResult? = null
        var labelText: String? = null
        var labelColor: String? = null
        var hasLabelColor: Boolean
        var showActionText: Boolean
        var titleEmpty: Boolean

        val presenter = promoCardPresenter
        // Card data is read only when either bit 0x1 or bit 0x2 is set.
        if (localDirtyFlags and 0x3L != 0L) {
            val promoState = presenter?.element as PromoCardData?
            val labelInfo = promoState?.label
            if (promoState != null) {
                badgeIcon = promoState.icon
                arrowIcon = promoState.badge
                titleText = promoState.title
                subtitleText = promoState.subtitle
            }
            // The spacer is shown exactly when the data's icon is null, which also covers a
            // missing presenter or missing data.
            titleEmpty = badgeIcon == null
            showActionText = labelInfo != null
            if (labelInfo != null) {
                labelText = labelInfo.text
                labelColor = labelInfo.color
            }
            hasLabelColor = labelColor != null
            // 0x8: text color comes from the label, 0x4: default text color
            localDirtyFlags = localDirtyFlags or (if (hasLabelColor) 0x8L else 0x4L)
        } else {
            hasLabelColor = false
            showActionText = false
            titleEmpty = false
        }

        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        var actionTextColor = if (localDirtyFlags and 0x8L != 0L) Color.parseColor(labelColor) else 0
        if (localDirtyFlags and 0x3L != 0L) {
            if (!hasLabelColor) {
                // Without a label colour, a fixed colour is used. Context.getColor is taken from
                // API 23, and Resources.getColor before that.
                actionTextColor = if (Build.VERSION.SDK_INT >= 23) {
                    actionView.context.getColor(2131099729)
                } else {
                    actionView.resources.getColor(2131099729)
                }
            }
        } else {
            actionTextColor = 0
        }

        if (localDirtyFlags and 0x3L != 0L) {
            // iconView shows the data's badge, while arrowView shows its icon.
            BindingAdapters.bindVisibility(iconView, arrowIcon, null, null, null)
            BindingAdapters.bindVisibility(arrowView, badgeIcon, null, null, null)
            BindingAdapters.setVisible(spacer, titleEmpty)
            BindingAdapters.bindText(titleView, titleText)
            BindingAdapters.bindText(subtitleView, subtitleText)
            TextBinder.setText(actionView, labelText)
            actionView.setTextColor(actionTextColor)
            BindingAdapters.setVisible(actionView, showActionText)
        }

        // Only the first pass sets the listener, so later rebinds reuse the same handler.
        if (localDirtyFlags and 0x2L != 0L) {
            container.setOnClickListener(clickHandler)
        }
    }
}
