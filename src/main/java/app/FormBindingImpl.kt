/*
 * Binds a form layout to a FormViewModel: the item's title, message and link text go to three text
 * views, and clicks on the action and link views go back to the item. Setting the item raises
 * dirty bit 0 and requests a rebind. The constructor leaves bit 1 set, so the first
 * executeBindings attaches both click listeners. executeBindings takes and clears the flags under
 * a lock, then updates only what the set bits call for. Both listeners are ClickCallback instances
 * that report to onCallbackClick with source ids 1 and 2.
 */
package app

import o.AppToolbar
import o.AppTextView
import o.RootContainer

import o.getCurrentName

import o.ClickCallback

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding indexes 0 and 3 are kept only in this class; the rest go to FormBinding in the order 2,
 * 4, 6, 7, 8, 1, 5.
 */
class FormBindingImpl private constructor(name: getCurrentName, contentView: View, bindings: Array<Any?>) :
    FormBinding(name, contentView, bindings[2] as AppTextView?, bindings[4] as AppButton?,
        bindings[6] as RootContainer?, bindings[7] as Space?, bindings[8] as AppTextInputLayout?,
        bindings[1] as AppTextView?, bindings[5] as AppToolbar?), ClickCallback.Listener {

    // bit 0: browser item changed, bit 1: listeners not yet bound
    private var dirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView3: AppTextView
    private val registerClickListener: View.OnClickListener
    private val callback: View.OnClickListener

    /**
     * Maps nine binding slots from the view tree, using ids for the slots listed in the companion
     * table.
     */
    constructor(name: getCurrentName, view: View) : this(name, view, mapBindings(name, view, 9, null, ids))

    init {
        actionView.setTag(null)

        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as AppTextView
        mboundView3.setTag(null)

        linkView.setTag(null)
        messageView.setTag(null)

        // Stores this binding on the root view under the dataBinding tag.
        contentView.setTag(R.id.dataBinding, this)

        // The second argument is the source id that onCallbackClick switches on: 1 for the action
        // view, 2 for the link view.
        registerClickListener = ClickCallback(this, 1)
        callback = ClickCallback(this, 2)
        synchronized(this) {
            // Replaces the initial -1 so only the listener bit is pending; the text block still
            // runs because its mask 0x3 includes bit 1.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 20 is accepted and cast to FormViewModel; any other id returns false to
     * report that it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setBrowserItem(variable as FormViewModel?)
                return true
            }
        }
        return false
    }

    override fun setBrowserItem(mBrowserItem: FormViewModel?) {
        this.mBrowserItem = mBrowserItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var readToString: TextResource? = null
        var readToString2: String? = null
        var readFromViewModelFactory: String? = null
        val dirtyFlags: Long
        // Copying and zeroing the flags in one locked block means a change made during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val browserItem: BaseFormViewModel? = this.mBrowserItem

        // Example: after init the flags are 0x2, 0x2 and 0x3 is nonzero, so the texts are read;
        // with a null item they stay null.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (browserItem != null) {
                readToString = browserItem.title
                readToString2 = browserItem.message
                readFromViewModelFactory = browserItem.linkText
            }
        }

        if ((dirtyFlags and 0x2L) != 0L) {
            actionView.setOnClickListener(registerClickListener)
            linkView.setOnClickListener(callback)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item, all three views receive null text.
            TextBindingAdapters.bindText(mboundView3, readToString)
            StringBindingAdapters.bindString(linkView, readFromViewModelFactory)
            StringBindingAdapters.bindString(messageView, readToString2)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // Source 1 invokes the item's onAction only when both the item and that callback
                // are non-null; otherwise the click does nothing.
                val statusItem: BaseFormViewModel? = mBrowserItem
                if (statusItem != null) {
                    val navCallback = statusItem.onAction

                    if (navCallback != null) {
                        navCallback.invoke()
                    }
                }
            }
            2 -> {
                // Source 2 forwards to onLinkClick when an item is set.
                val statusItem: BaseFormViewModel? = mBrowserItem
                if (statusItem != null) {
                    statusItem.onLinkClick()
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    companion object {
        // view ids mapped to their binding indexes
        private val ids = SparseIntArray().apply {
            put(R.id.toolbar, 5)
            put(R.id.rootView, 6)
            put(com.microblink.library.R.id.spacer, 7)
            put(R.id.textInputLayout, 8)
        }
    }
}
