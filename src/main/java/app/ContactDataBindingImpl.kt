/*
 * Binds a contact-data layout: a string resource rendered as HTML goes into the message text, and
 * the primary and secondary buttons forward their clicks to a ContactDataHandler. Changes set bits
 * in dirtyFlags under a lock and call requestRebind. executeBindings later takes and clears those
 * bits and does view work only for the full-rebind bit. Because the handler is read at click time,
 * replacing it needs no view update.
 */
package app

import o.StyledTextView
import o.ActionButton
import o.RootLayout
import o.ContentLayout

import o.ClickCallback

import o.getCurrentName

import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding array has 10 slots, and slots 4 to 9 are filled from the ids listed in viewIds.
 */
class ContactDataBindingImpl private constructor(
    component: getCurrentName?,
    view: View,
    bindings: Array<Any?>
) : ContactDataBinding(
    component,
    view,
    bindings[8] as StyledTextView?,
    bindings[9] as InputField?,
    bindings[7] as StyledTextView?,
    bindings[6] as StyledTextView?,
    bindings[2] as StyledTextView?,
    bindings[4] as ContentLayout?,
    bindings[0] as RootLayout?,
    bindings[1] as StyledTextView?,
    bindings[5] as StyledTextView?,
    bindings[3] as ActionButton?
), ClickCallback.Listener {
    // Bit 1: handler changed, bit 2: full rebind requested
    private var dirtyFlags: Long = -1L
    private val secondaryClickListener: View.OnClickListener
    private val primaryClickListener: View.OnClickListener

    init {
        this.messageText.setTag(null)
        this.containerLayout.setTag(null)
        this.primaryButton.setTag(null)
        this.secondaryButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Each ClickCallback carries an id that comes back to onCallbackClick: 1 for the primary
        // button and 2 for the secondary.
        this.secondaryClickListener = ClickCallback(this, 2)
        this.primaryClickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
            // sets the message and the click listeners.
            this.dirtyFlags = 2L
        }
        this.requestRebind()
    }

    constructor(component: getCurrentName?, view: View) : this(component, view, mapBindings(component, view, 10, null, viewIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            val pending: Boolean
            if (this.dirtyFlags != 0L) {
                pending = true
            } else {
                pending = false
            }
            return pending
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 20 is accepted, as the handler, and any other id returns false to
        // report it was not handled.
        if (20 == variableId) {
            this.setHandler(variable as ContactDataHandler?)
            return true
        } else {
            return false
        }
    }

    override fun setHandler(handler: ContactDataHandler?) {
        this.handler = handler
        synchronized(this) {
            // Only bit 1 is marked, and executeBindings does not act on it because the listeners
            // look up the handler when clicked.
            this.dirtyFlags = this.dirtyFlags or 1L
        }

        this.notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change that arrives during
            // binding sets new bits that stay pending for the next pass.
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val handler: ContactDataHandler? = this.handler
        if ((flags and 2L) != 0L) {
            val text: String = this.messageText.resources.getString(2131886242)
            HtmlTextAdapters.setHtmlText(this.messageText, text)
            this.primaryButton.setOnClickListener(this.primaryClickListener)
            this.secondaryButton.setOnClickListener(this.secondaryClickListener)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
        // Id 1 calls onPrimaryClick and id 2 calls onSecondaryClick, while a null handler or any
        // other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val handler: ContactDataHandler? = this.handler
                if (handler != null) {
                    handler.onSecondaryClick()
                    return
                }
            }
        } else {
            val handler: ContactDataHandler? = this.handler
            if (handler != null) {
                handler.onPrimaryClick()
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false
    }

    companion object {
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            // Maps view ids to binding slots 4 to 9, matching the casts in the constructor.
            viewIds.put(R.id.rootView, 4)
            viewIds.put(com.microblink.library.R.id.title, 5)
            viewIds.put(R.id.myContactData, 6)
            viewIds.put(R.id.contactDataLabel, 7)
            viewIds.put(R.id.contactDataInfo, 8)
            viewIds.put(R.id.contactDataInput, 9)
        }
    }
}
