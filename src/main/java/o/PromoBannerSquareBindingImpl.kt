/*
 * Binds a square promo banner's views to the element data of an AEPromoBannerSquarePresenter, and
 * routes clicks on its click area to the presenter's host. Setting the presenter through
 * read(variableId, value) marks dirty bit 0, and the constructor marks bit 1. The no-argument
 * read() later snapshots and clears those bits and updates the views; dirtyFlags is only touched
 * inside synchronized(this). The click listener is attached on the initial pass, and each click
 * looks up the action from the presenter at click time.
 */
package o

import android.view.View
import android.widget.Space

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter

import o.JsonFormatShape
import o.JsonManagedReference
import o.getCurrentName
import o.setPopupCallback
import o.setTransitioning
import common.ElementAction

/**
 * The bindings array holds 11 views at indices 0–10. Indices 3–10 go to the superclass fields,
 * while 0–2 are kept in the private fields set in init.
 */
class PromoBannerSquareBindingImpl private constructor(component: getCurrentName?, view: View, bindings: Array<Any?>) :
    PromoBannerSquareBinding(
        component,
        view,
        bindings[8] as setPopupCallback,
        bindings[5] as setPopupCallback,
        bindings[9] as Space,
        bindings[6] as Space,
        bindings[10] as setTransitioning,
        bindings[7] as setTransitioning,
        bindings[4] as setTransitioning,
        bindings[3] as setTransitioning
    ), ClickCallback.Listener {

    private val rootLayout: JsonFormatShape
    private val imageView: setPopupCallback
    private val clickArea: JsonManagedReference
    private val clickListener: View.OnClickListener
    /**
     * Bit 0 (value 1) means the presenter changed, and bit 1 (value 2) marks the initial pass; 0
     * means nothing is pending.
     */
    private var dirtyFlags: Long = -1L
    constructor(component: getCurrentName?, view: View) : this(component, view, IJ_(component, view, 11, null, null))
    init {
        this.iconView.setTag(null)
        this.secondaryIconView.setTag(null)
        this.rootLayout = bindings[0] as JsonFormatShape
        this.rootLayout.setTag(null)
        this.imageView = bindings[1] as setPopupCallback
        this.imageView.setTag(null)
        this.clickArea = bindings[2] as JsonManagedReference
        this.clickArea.setTag(null)
        this.iconSpace.setTag(null)
        this.secondaryIconSpace.setTag(null)
        this.subtitleView.setTag(null)
        this.labelView.setTag(null)
        this.descriptionView.setTag(null)
        this.titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source id 1 is passed through to onCallbackClick, which ignores it.
        this.clickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Only bit 1 is set, so the first read() binds every view and attaches the click
            // listener.
            dirtyFlags = 2
        }
        MediaBrowserCompatSearchResultReceiver()
    }
    /**
     * Reports whether any dirty bit is pending, read under the same lock that the writers use.
     */
    override fun MediaMetadataCompat(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false
        }
        return true
    }

    /**
     * Only variable id 20 is accepted; any other id leaves the presenter untouched and returns
     * false.
     */
    override fun read(variableId: Int, value: Any?): Boolean {
        var handled: Boolean = false
        when (variableId) {
            // 20 is the presenter variable
            20 -> {
                handled = true
                this.presenter = value as AEPromoBannerSquarePresenter?
                synchronized(this) {
                    this.dirtyFlags =
                        this.dirtyFlags or 1
                }
                write(20)
                super.MediaBrowserCompatSearchResultReceiver()
            }
        }
        return handled
    }

    override fun read() {
        var dirty: Long = 0
        var secondaryIcon: ImageContent? = null
        var label: TextContent? = null
        var description: TextContent? = null
        var hasLabel: Boolean = false
        var hasTitle: Boolean = false
        var hasSecondaryIcon: Boolean = false
        var hasSubtitle: Boolean = false
        var hasDescription: Boolean = false
        var hasIcon: Boolean = false
        var icon: ImageContent? = null
        var title: TextContent? = null
        var subtitle: TextContent? = null
        var data: PromoBannerData? = null
        var image: ImageContent? = null
        // The flags are taken and cleared in one locked step, so a presenter set during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val currentPresenter: AEPromoBannerSquarePresenter? = this.presenter
        // bit 0: presenter changed, bit 1: initial binding
        val presenterDirty: Long = dirty and 3
        // With a null presenter or element, every content value stays null, so all the has-flags
        // are false and the text and icon views are hidden.
        if (presenterDirty != 0L) {
            if (currentPresenter != null) {
                data = currentPresenter.element as PromoBannerData?
            }
            if (data != null) {
                title = data.title
                image = data.image
                secondaryIcon = data.secondaryIcon
                icon = data.icon
                subtitle = data.subtitle
                description = data.description
                label = data.label
            }
            hasTitle = title != null
            hasSecondaryIcon = secondaryIcon != null
            hasIcon = icon != null
            hasSubtitle = subtitle != null
            hasDescription = description != null
            hasLabel = label != null
        }
        if (presenterDirty != 0L) {
            BindingAdapters.setVisible(
                this.iconView,
                hasIcon
            )
            BindingAdapters.bindVisibility(
                this.iconView,
                icon,
                null,
                null,
                null
            )
            BindingAdapters.setVisible(
                this.secondaryIconView,
                hasSecondaryIcon
            )
            BindingAdapters.bindVisibility(
                this.secondaryIconView,
                secondaryIcon,
                null,
                null,
                null
            )
            BindingAdapters.bindVisibility(
                this.imageView,
                image,
                null,
                null,
                null
            )
            BindingAdapters.setVisible(
                this.iconSpace,
                hasIcon
            )
            BindingAdapters.setVisible(
                this.secondaryIconSpace,
                hasSecondaryIcon
            )
            BindingAdapters.bindText(this.subtitleView, subtitle)
            BindingAdapters.setVisible(
                this.subtitleView,
                hasSubtitle
            )
            BindingAdapters.bindText(this.labelView, label)
            BindingAdapters.setVisible(
                this.labelView,
                hasLabel
            )
            BindingAdapters.bindText(this.descriptionView, description)
            BindingAdapters.setVisible(
                this.descriptionView,
                hasDescription
            )
            BindingAdapters.bindText(this.titleView, title)
            BindingAdapters.setVisible(
                this.titleView,
                hasTitle
            )
        }
        // Example: the first pass sees dirty = 2, so 2 and 3 = 2 rebinds the views and 2 and 2 = 2
        // attaches the listener. A later presenter change gives dirty = 1, which rebinds the views
        // but skips this step.
        if ((dirty and 2L) != 0L) {
            this.clickArea.setOnClickListener(this.clickListener)
        }
    }

    override fun onCallbackClick(sourceId: Int) {
        // The presenter is read when the click happens, so a later presenter swap is honored. A
        // null presenter or a null action does nothing.
        var currentPresenter: AEPromoBannerSquarePresenter? = this.presenter
        if (currentPresenter != null) {
            var action: ElementAction? =
                (currentPresenter.element as PromoBannerData).action
            if (action != null) {
                currentPresenter.host.handleAction(action)
            }
        }
    }

    /**
     * Every field change is reported as unhandled.
     */
    override fun write(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
        return false
    }

}
