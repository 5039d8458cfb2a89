/*
 * Binds a QR code layout to a QrCodeController, and its one dynamic step is attaching a click
 * listener to pendingRequestView. setItem raises dirty bit 0 and requests a rebind, while
 * executeBindings acts only on bit 1, which the constructor sets. A click reaches onCallbackClick,
 * which, when the item has a pending action, passes that action to the item's fragment and records
 * an analytics action.
 */
package app

import o.AppTextView

import o.getCurrentName

import o.ClickCallback

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.rs.R

class QrCodeBindingImpl private constructor(name: getCurrentName, root: View, bindings: Array<Any?>) :
    QrCodeBinding(name, root, bindings[5] as ImageView?, bindings[3] as AppTextView?,
        bindings[1] as AppTextView?, bindings[2] as ImageView?, bindings[4] as AppTextView?),
    ClickCallback.Listener {

    // bit 0: item changed, bit 1: listeners not yet bound
    private var dirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val callback: View.OnClickListener

    /**
     * Maps six binding slots; the companion table supplies the four views at indexes 2 to 5.
     */
    constructor(name: getCurrentName, view: View) : this(name, view, mapBindings(name, view, 6, null, ids))

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        pendingRequestView.setTag(null)

        root.setTag(R.id.dataBinding, this)

        // Source id 1 is the only one, so onCallbackClick does not switch on it.
        callback = ClickCallback(this, 1)
        synchronized(this) {
            // Leaves only bit 1 set, so the first executeBindings attaches the listener.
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
     * Variable id 20 is the item; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            20 -> {
                setItem(variable as QrCodeController?)
                return true
            }
        }
        return false
    }

    override fun setItem(item: QrCodeController?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and zeroing the flags under the lock lets bits set during binding wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val statusItem = this.item

        // Example: after init the flags are 0x2, so the listener is attached; a later setItem
        // gives 0x1 and this block is skipped.
        if ((dirtyFlags and 0x2L) != 0L) {
            pendingRequestView.setOnClickListener(callback)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg_0: View) {
        // Nothing happens when the item or its pending action is null.
        val statusItem: QrCodeController? = item
        if (statusItem != null) {
            val result = statusItem.pendingAction
            if (result != null) {
                val navCallback = statusItem.fragment

                // A null fragment skips only the forward; the tracking below still runs for a
                // non-null pending action.
                if (navCallback != null) {
                    navCallback.onPendingAction(result)
                }

                // The !! on the item's context throws NullPointerException when that context is
                // null.
                AnalyticsTracker
                    .trackAction(statusItem.context!!, "online:payments:instant+payment:show+code:cta+pending+request", "trans")
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    companion object {
        // view ids mapped to their binding indexes
        private val ids = SparseIntArray().apply {
            put(R.id.qrCode, 2)
            put(R.id.generateHint, 3)
            put(R.id.timer, 4)
            put(R.id.generateButton, 5)
        }
    }
}
