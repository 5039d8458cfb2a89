package common

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenterBase

/**
 * Binding of fragment_adaptive_digital_wallet_g_pay. Given its presenter (variable 20), the button
 * activates a token waiting in the wallet, or else adds the card to Google Pay; it is enabled once
 * the presenter has read the wallet.
 */
class GPayButtonBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: ConstraintLayout = root.findViewById(R.id.container)!!

    @JvmField
    val btnAddToGpay: View = root.findViewById(R.id.btnAddToGpay)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        val presenter = value as AEDigitalWalletGPayPresenterBase<*>?
        // State 3 is the presenter's start, before the wallet was read: the button waits for it.
        presenter?.stateHolder?.let { state ->
            btnAddToGpay.isEnabled = state.MediaBrowserCompatCustomActionResultReceiver != 3
            state.addCallback { sender, _ -> btnAddToGpay.isEnabled = sender.MediaBrowserCompatCustomActionResultReceiver != 3 }
        }
        btnAddToGpay.setOnClickListener(presenter?.let {
            View.OnClickListener { _ ->
                if (it.stateHolder.MediaBrowserCompatCustomActionResultReceiver == 1) it.addCardToGooglePay() else it.fetchPushProvisioningData()
            }
        })
        return true
    }
}
