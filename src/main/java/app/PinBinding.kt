package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the login's PIN layout (fragment_pin) of [LoginPinFragment]: toolbar with the info
 * menu, PIN label and field, login button, error view and the first-login-since-boot notice.
 */
class PinBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val toolbar: MenuToolbar = ViewCompat.requireViewById(root, R.id.pinToolbar)
    @JvmField val pinLabel: TextView = ViewCompat.requireViewById(root, R.id.pinLabel)
    @JvmField val pinInput: PinInputView = ViewCompat.requireViewById(root, R.id.pinLoginInput)
    @JvmField val loginButton: Button = ViewCompat.requireViewById(root, R.id.pinLoginButton)
    @JvmField val errorView: View = ViewCompat.requireViewById(root, R.id.pinLoginError)
    @JvmField val firstLoginInfo: View = ViewCompat.requireViewById(root, R.id.pinFirstLoginInfo)

    /** Binds the layout to the screen that shows it: its views live as long as the screen's view. */
    fun attach(fragment: Fragment) {
        lifecycleOwner = fragment.viewLifecycleOwner
    }

    companion object {
        @JvmStatic
        fun bind(view: View): PinBinding = PinBinding(view)
    }
}
