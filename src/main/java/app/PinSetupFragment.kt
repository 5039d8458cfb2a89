package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The choice of a security PIN, entered twice (the second entry only when [newInstance]'s
 * requireConfirmation is set): it must pass every rule of [PinValidator]; the first rule it breaks
 * is shown, otherwise the host gets the PIN ([Listener.onPinSet]).
 */
class PinSetupFragment : Fragment() {

    interface Listener {
        fun onPinSet(pin: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val newPin = view.requireViewById<EditText>(R.id.newPinInput)
        val confirmPin = view.requireViewById<EditText>(R.id.confirmPinInput)
        val error = view.requireViewById<TextView>(R.id.createPinError)
        val requireConfirmation = requireArguments().getBoolean("requireConfirmation")
        confirmPin.visibility = if (requireConfirmation) View.VISIBLE else View.GONE
        view.requireViewById<Button>(R.id.createPinButton).setOnClickListener {
            val pin = newPin.text.toString()
            val confirmation = if (requireConfirmation) confirmPin.text.toString() else pin
            val failedRule = PinValidator.validatePin(PinInput(pin), PinInput(confirmation))
            if (failedRule != null) {
                error.setText(failedRule)
                error.visibility = View.VISIBLE
            } else {
                error.visibility = View.GONE
                ListenerLookup.find(this, null, Listener::class.java)?.onPinSet(pin)
            }
        }
    }

    companion object {
        /**
         * [isActivation]: the PIN of a new activation; [isChange]: the user replaces a known PIN;
         * [isReset]: a forgotten PIN is replaced; [requireConfirmation]: the PIN is entered twice.
         */
        @JvmStatic
        fun newInstance(isActivation: Boolean, isChange: Boolean, isReset: Boolean, requireConfirmation: Boolean) =
            PinSetupFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isActivation", isActivation)
                    putBoolean("isChange", isChange)
                    putBoolean("isReset", isReset)
                    putBoolean("requireConfirmation", requireConfirmation)
                }
            }
    }
}
