/*
 * Confirmation dialog that registers itself as the handler of its bound layout and forwards accept
 * and reject taps to a Callback found through FragmentCallbacks.find.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle
import app.ListenerLookup as FragmentCallbacks

class ConfirmDialogFragment : BindingDialogFragment<ConfirmDialogBinding>(), ConfirmDialogHandler {
    private val cancelable = true

    override fun isUserCancelable(): Boolean = cancelable

    override fun getTitleText(): String {
        return getString(R.string.ui_bricks_popup_title)
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding().setHandler(this)
    }

    override fun onAcceptClick() {
        // When no Callback is found, the safe call drops the tap silently.
        FragmentCallbacks.find(this, null, Callback::class.java)?.onAccept()
    }

    override fun onRejectClick() {
        FragmentCallbacks.find(this, null, Callback::class.java)?.onReject()
    }

    interface Callback {
        fun onAccept()
        fun onReject()
    }

    override fun getLayoutId(): Int = R.layout.dialog_action_confirm

    companion object
}
