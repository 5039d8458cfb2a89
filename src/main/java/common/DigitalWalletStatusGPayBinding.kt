/*
 * Wraps the wallet status layout in a binding that holds its status view and declares no bindable
 * variables.
 */
package common

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of fragment_adaptive_digital_wallet_status_g_pay: the wallet status view. */
class DigitalWalletStatusGPayBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val statusView: View = root.findViewById(R.id.statusView)!!

    /**
     * Returns false, so no variable id is ever accepted.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
