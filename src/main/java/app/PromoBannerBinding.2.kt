/*
 * Binds a promo banner with a button to an AEPromoBannerWithButtonPresenter, using a dirty-flag
 * scheme guarded by the object's lock. Setting variable 20 marks bit 1, the init block marks bit 2
 * for the first pass, and MediaMetadataCompat reports whether any flag is pending. read() takes
 * and clears the flags, then copies the presenter's PromoData fields into visibility, image and
 * text bindings. Click listeners are attached only on the first pass. Two ClickListener instances
 * route taps back to onClick by id: id 2 goes to the presenter's button handler and id 1 hands the
 * element's action to the action handler.
 */
package app

import android.util.SparseIntArray
import android.view.View
import android.widget.Space

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import o.DocumentDetectorResult
import o.JsonFormatShape
import o.JsonManagedReference
import o.getCurrentName
import o.getParsingContext
import o.setPopupCallback
import o.setTransitioning

/**
 * The bindings array holds the root views by slot index; slots 2, 5, 6, 8 through 14 go to the
 * base class, and 0, 1, 3, 4 and 7 are kept here.
 */
class PromoBannerBinding private constructor(
    name: getCurrentName?,
    view: View,
    bindings: Array<Any?>,
) : BaseBinding(name, view, bindings[10] as View?, bindings[9] as DocumentDetectorResult?, bindings[13] as JsonFormatShape?,
        bindings[11] as setPopupCallback?, bindings[2] as setPopupCallback?, bindings[8] as setPopupCallback?,
        bindings[14] as Space?, bindings[12] as setTransitioning?, bindings[6] as setTransitioning?,
        bindings[5] as setTransitioning?), ClickListener.Listener {
    /**
     * Starts with every bit set, until init replaces it with only the first-binding bit.
     */
    private var plannedFlags: Long = -1
    private val rootLayout: JsonFormatShape
    private val contentLayout: JsonManagedReference
    private val expandedView: View
    private val collapsedView: View
    private val footerText: setTransitioning
    private val onClickA: View.OnClickListener
    private val onClickB: View.OnClickListener

    /**
     * The 15 matches the slots 0 through 14 read from bindings in this class.
     */
    constructor(name: getCurrentName?, view: View) : this(name, view, IJ_(name, view, 15, null, viewsWithIds))

    init {
        labelView.setTag(null)
        actionButton.setTag(null)
        endIconView.setTag(null)
        imageView.setTag(null)
        startIconView.setTag(null)
        rootLayout = bindings[0] as JsonFormatShape
        rootLayout.setTag(null)
        contentLayout = bindings[1] as JsonManagedReference
        contentLayout.setTag(null)
        expandedView = bindings[3] as View
        expandedView.setTag(null)
        collapsedView = bindings[4] as View
        collapsedView.setTag(null)
        footerText = bindings[7] as setTransitioning
        footerText.setTag(null)
        detailsText.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        // Storing the binding in the root view's tag lets later code recover this instance from
        // the view.
        view.setTag(R.id.dataBinding, this)
        // The ids 2 and 1 are what onClick receives and dispatches on, so they must match the
        // branches there.
        onClickA = ClickListener(this, 2)
        onClickB = ClickListener(this, 1)
        // Bit 2 marks the first binding, which is the only pass that attaches click listeners.
        synchronized(this){
            this.plannedFlags = 2
        }
        MediaBrowserCompatSearchResultReceiver()
    }

    override fun MediaMetadataCompat(): Boolean{
        synchronized(this){
            // Reading the flags under the same lock used by writers keeps the check consistent
            // with a concurrent presenter change.
            if (plannedFlags == 0.toLong()){
                return false
            }
        }
        return true
    }

    override fun read(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // Only variable id 20 is accepted; returning false for any other id tells the caller the
        // variable was not set.
        if (20 == variableId){
            this.presenter = variable as AEPromoBannerWithButtonPresenter?
            synchronized(this){
                this.plannedFlags = plannedFlags or 1.toLong()
            }
            write(20)
            super.MediaBrowserCompatSearchResultReceiver()
        }else{
            variableSet = false
        }
        return variableSet
    }

    override fun read(){
        var l: Long = 0
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // bind sets a fresh flag for the next pass instead of being lost.
        synchronized(this){
            l = plannedFlags
            plannedFlags = 0
        }
        val presenter: AEPromoBannerWithButtonPresenter? = this.presenter
        // bit 0: presenter changed, bit 1: first binding
        val j: Long = l and 3
        val buttonLabel: String?
        val expanded: Boolean
        val subtitle: Action?
        val title: Action?
        val startIcon: Icon?
        val image: Icon?
        val endIcon: Icon?
        val details: Action?
        val footer: Action?
        val hasLabel: Boolean
        val hasEndIcon: Boolean
        val collapsed: Boolean
        if (j != 0.toLong()){
            val receiver: PromoData?
            if (presenter != null) {
                receiver = presenter.element as PromoData?
            }else{
                receiver = null
            }
            val button: ActionItem?
            val label: String?
            if (receiver != null){
                title = receiver.title
                startIcon = receiver.startIcon
                details = receiver.details
                footer = receiver.footer
                label = receiver.label
                image = receiver.image
                endIcon = receiver.endIcon
                expanded = receiver.expanded
                subtitle = receiver.subtitle
                button = receiver.button
            }else{
                button = null
                expanded = false
                subtitle = null
                title = null
                startIcon = null
                image = null
                endIcon = null
                details = null
                footer = null
                label = null
            }
            hasLabel = label != null
            hasEndIcon = endIcon != null
            // collapsed is the inverse of expanded, so exactly one of the two views shows; for
            // example, expanded = true shows expandedView and hides collapsedView.
            collapsed = !expanded
            if (j != 0.toLong()){
                l = l or if (hasEndIcon) 8.toLong() else 4.toLong()
            }
            buttonLabel = button?.label
        }else{
            buttonLabel = null
            expanded = false
            subtitle = null
            title = null
            startIcon = null
            image = null
            endIcon = null
            details = null
            footer = null
            hasLabel = false
            hasEndIcon = false
            collapsed = false
        }
        val j2: Long = 3.toLong() and l
        // The end icon shows only when both an end icon and a label exist; an end icon with a null
        // label stays hidden.
        val showEndIcon: Boolean = if (j2 != 0.toLong() && hasEndIcon) hasLabel else false
        if (j2 != 0.toLong()){
            BindingAdapter.bindVisibility(labelView, hasLabel)
            getParsingContext.IL_(actionButton, buttonLabel)
            BindingAdapter.bindVisibility(endIconView, showEndIcon)
            BindingAdapter.bindImage(endIconView, endIcon, null, null, null)
            BindingAdapter.bindImage(imageView, image, null, null, null)
            BindingAdapter.bindImage(startIconView, startIcon, null, null, null)
            BindingAdapter.bindVisibility(expandedView, expanded)
            BindingAdapter.bindVisibility(collapsedView, collapsed)
            BindingAdapter.bindText(footerText, footer)
            BindingAdapter.bindText(detailsText, details)
            // The details text's visibility follows the presence of a label, not the presence of
            // details.
            BindingAdapter.bindVisibility(detailsText, hasLabel)
            BindingAdapter.bindText(subtitleText, subtitle)
            BindingAdapter.bindText(titleText, title)
        }
        // Listeners are set only on the first pass, not on every presenter change, because they
        // read the current presenter at click time.
        if ((l and 2.toLong()) != 0.toLong()){
            actionButton.setOnClickListener(onClickA)
            contentLayout.setOnClickListener(onClickB)
        }
    }

    override fun onClick(viewId: Int) {
        if (viewId != 1) {
            if (viewId == 2) {
                val presenter: AEPromoBannerWithButtonPresenter? = this.presenter
                if (presenter != null) {
                    presenter.onButtonClick()
                    return
                }
            }
        } else {
            val presenter: AEPromoBannerWithButtonPresenter? = this.presenter
            if (presenter != null) {
                // This non-null cast throws if the element is null or is not PromoData.
                val messageHolder = presenter.element as PromoData
                val b : ActionItem? =  (messageHolder.action)
                if (b !=null) {
                    presenter.actionHandler.handleAction(b)
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    override fun write(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps the view ids cv_action and spaceBottomStart to bindings slots 13 and 14, which the
         * constructor passes to the base as JsonFormatShape and Space.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.cv_action, 13)
            viewsWithIds.put(R.id.spaceBottomStart, 14)
        }
    }
}
