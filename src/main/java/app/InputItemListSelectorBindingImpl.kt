/*
 * Binds a list selector presenter's element to an options icon, an item icon, a text label and a
 * clickable layout. Changes are tracked in a dirty bit mask: setVariable marks the presenter bit
 * and requests a rebind, and executeBindings consumes the mask to refresh the views. A click goes
 * through a callback back to the presenter's action handler.
 */
package app

import o.ClickCallback

import o.getCurrentName

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter

class InputItemListSelectorBindingImpl private constructor(
    component: getCurrentName?,
    view: View,
    bindings: Array<Any?>
) : InputItemListSelectorBinding(
    component,
    view,
    bindings[3] as ImageView?,
    bindings[1] as ImageView?,
    bindings[2] as TextLabelView?
), ClickCallback.Listener {
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 marks the first binding; the mask is read and
     * cleared only under the object lock.
     */
    private var dirtyFlags: Long = -1

    private val callback: View.OnClickListener
    private val descriptionView: ClickableLayout

    constructor(component: getCurrentName?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    init {
        optionsIconView.tag = null
        itemIconView.tag = null
        descriptionView = bindings[0] as ClickableLayout
        descriptionView.tag = null
        textView.tag = null

        view.setTag(R.id.dataBinding, this)
        callback = ClickCallback(this, 1)
        synchronized(this) {
            // Setting only 0x2 makes the first executeBindings both refresh the views and attach
            // the click listener.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only this variable id is accepted; any other id leaves the state untouched and returns
        // false.
        if (20 == variableId) {
            presenter = value as AEInputItemListSelectorPresenter?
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

    override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is copied and zeroed in one locked step, so flags set by a concurrent
        // setVariable are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val currentPresenter: AEAbstractPresenter? = presenter

        var itemIcon: ImageSource? = null
        var optionsIcon: ImageSource? = null
        var text: TextSource? = null
        var contentDescription: String? = null
        // Example: after setVariable the mask is 0x1, so the views refresh but the listener is not
        // set again; after init it is 0x2, so both run. A null presenter or element leaves every
        // value null.
        if (dirtyFlags and 0x3L != 0L) {
            val element: ListSelectorElement? = currentPresenter?.element as ListSelectorElement?
            var options: ListSelectorOptions? = null
            if (element != null) {
                itemIcon = element.icon
                options = element.options
                text = element.text
                contentDescription = element.contentDescription
            }
            optionsIcon = options?.icon
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingAdapters.bindVisibility(
                optionsIconView,
                optionsIcon,
                null,
                null,
                null
            )
            BindingAdapters.bindVisibility(
                itemIconView,
                itemIcon,
                null,
                null,
                null
            )
            BindingAdapters.bindText(textView, text)
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                descriptionView.contentDescription = contentDescription
            }
        }
        if (dirtyFlags and 0x2L != 0L) {
            descriptionView.setOnClickListener(callback)
        }
    }

    /**
     * Ignores clicks while no presenter is set; otherwise it hands the element's options to the
     * presenter's action handler, whatever the source id.
     */
    override fun onCallbackClick(sourceId: Int) {
        val currentPresenter: AEAbstractPresenter? = presenter
        if (currentPresenter != null) {
            val handler: ElementActionHandler = currentPresenter.actionHandler
            val options: ListSelectorOptions = (currentPresenter.element as ListSelectorElement).options
            handler.handle(options)
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }
}
