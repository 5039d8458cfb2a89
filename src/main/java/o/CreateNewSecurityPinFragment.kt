package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.PinInput
import app.PinValidator
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The choice of a new PIN, entered twice: it must pass every rule of [PinValidator] (the two
 * entries equal, at least six digits, no easy patterns); the first rule it breaks is shown,
 * otherwise the screen gets the PIN ([LoginListener.onNewPinCreated]); for a forgotten PIN that is
 * the reset ([app.PinResetActivity]), once the user's identity was checked.
 */
class CreateNewSecurityPinFragment : Fragment() {

    interface LoginListener {
        fun onNewPinCreated(pin: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val newPin = view.requireViewById<EditText>(R.id.newPinInput)
        val confirmPin = view.requireViewById<EditText>(R.id.confirmPinInput)
        val error = view.requireViewById<TextView>(R.id.createPinError)
        view.requireViewById<Button>(R.id.createPinButton).setOnClickListener {
            val pin = newPin.text.toString()
            val failedRule = PinValidator.validatePin(PinInput(pin), PinInput(confirmPin.text.toString()))
            if (failedRule != null) {
                error.setText(failedRule)
                error.visibility = View.VISIBLE
            } else {
                error.visibility = View.GONE
                (activity as LoginListener).onNewPinCreated(pin)
            }
        }
    }

    companion object {
        /** [isReset]: the PIN was forgotten; [fromLogin]: the login asked for a new PIN. */
        @JvmStatic
        fun newInstance(isReset: Boolean = false, fromLogin: Boolean = false) = CreateNewSecurityPinFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isReset", isReset)
                putBoolean("fromLogin", fromLogin)
            }
        }
    }
}
