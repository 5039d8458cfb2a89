/*
 * Binds a promo banner layout to a presenter's PromoBannerModel, copying texts, button visibility
 * and the image URL into the views. dirtyFlags records pending work: bit 0x1 is set whenever the
 * presenter variable changes, and bit 0x2 is set once at construction to attach click listeners.
 * bindViews takes and clears the flags under a lock, then applies only the parts whose bits were
 * set. Taps arrive in onCallbackClick with a callback id: button taps go to the presenter's action
 * handler and image taps to onImageClick.
 */
package app

import o.AppImageView

import o.AppTextView

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View

import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter

/**
 * Slots 1 to 7 of bindings supply the views handed to the base class; slot 0 is the root layout
 * kept in rootLayout.
 */
class PromoBannerWithButtonBindingImpl private constructor(bindingComponent: getCurrentName, root: View, bindings: Array<Any?>) : PromoBannerWithButtonBinding(bindingComponent, root, bindings[6] as AppImageView, bindings[7] as AppCardView, bindings[1] as AppButton, bindings[5] as AppButton, bindings[3] as AppTextView, bindings[2] as AppTextView, bindings[4] as AppTextView), ClickCallback.Listener {
    private val callback1: View.OnClickListener
    private val callback2: View.OnClickListener
    /**
     * Starts with every bit set until init replaces it with 0x2.
     */
    private var dirtyFlags = -1L
    private val rootLayout: AppRootLayout

    /**
     * mapBindings gathers 8 views from root into the array, using viewIndexes for views located by
     * id.
     */
    constructor(bindingComponent: getCurrentName, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexes))

    init {
        image.tag = null
        button.tag = null
        secondaryButton.tag = null
        rootLayout = bindings[0] as AppRootLayout
        rootLayout.tag = null
        subtitle.tag = null
        title.tag = null
        description.tag = null
        // Tags the root view so this binding can be found again from it.
        root.setTag(R.id.dataBinding, this)
        callback1 = ClickCallback(this, 1)
        callback2 = ClickCallback(this, 2)
        // Because the model checks in bindViews use mask 0x3, this initial bit makes the first
        // pass both attach listeners and bind every model field, even while presenter is still
        // null.
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the variable id of the presenter
        if (20 == variableId) {
            this.presenter = variable as AEPromoBannerWithButtonPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun bindViews() {
        // Working on a snapshot lets a change that arrives during binding set fresh bits for the
        // next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter = this.presenter
        val model: PromoBannerModel?
        var imageUrl: String? = null
        var titleModel: TextModel? = null
        var secondaryButtonModel: ButtonModel? = null
        var descriptionModel: TextModel? = null
        var subtitleModel: TextModel? = null
        var buttonModel: ButtonModel? = null
        // With a null presenter or model every local stays null, so the adapters below receive
        // nulls and no image URL.
        if (dirtyFlags and 0x3L != 0L) {
            model = (if (presenter != null) presenter.model else null) as PromoBannerModel?
            var image: Link? = null
            if (model != null) {
                titleModel = model.title
                secondaryButtonModel = model.secondaryButton
                descriptionModel = model.description
                subtitleModel = model.subtitle
                buttonModel = model.button
                image = model.image
            }
            imageUrl = if (image != null) image.url else null
        }
        // Listeners are attached only on the initial pass; later presenter changes set only 0x1
        // and skip this.
        if (dirtyFlags and 0x2L != 0L) {
            image.setOnClickListener(callback2)
            button.setOnClickListener(callback1)
        }
        if (dirtyFlags and 0x3L != 0L) {
            ImageBindingAdapters.bindImageUrl(image, imageUrl)
            ElementBindingAdapters.bindVisibility(button, buttonModel, null, null, null)
            ElementBindingAdapters.bindVisibility(secondaryButton, secondaryButtonModel, null, null, null)
            ElementBindingAdapters.bindText(subtitle, subtitleModel)
            ElementBindingAdapters.bindText(title, titleModel)
            ElementBindingAdapters.bindText(description, descriptionModel)
        }
    }

    override fun onCallbackClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    // The cast assumes the presenter's model is a PromoBannerModel; a null
                    // buttonAction makes the tap do nothing.
                    val buttonAction = (presenter.model as PromoBannerModel).buttonAction
                    if (buttonAction != null) {
                        presenter.actionHandler.handle(buttonAction)
                    }
                }
            }
            2 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    presenter.onImageClick()
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    companion object {
        private val viewIndexes = SparseIntArray()

        init {
            // Only the card is located by id, into slot 7, the AppCardView given to the base
            // class.
            viewIndexes.put(R.id.card, 7)
        }
    }
}
