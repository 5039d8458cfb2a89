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
 * Entry of the one-time code that was sent to [newInstance]'s destination (an e-mail address or a
 * phone number, shown above the field). An empty entry is refused; a code goes to the host
 * ([Listener.onOtpCodeEntered]), which checks it and may show its error here ([showError]).
 */
class OtpCodeFragment : Fragment() {

    interface Listener {
        fun onOtpCodeEntered(code: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_otp_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.otpDestination).text =
            getString(R.string.reset_pin_otp_sent_to, requireArguments().getString("destination").orEmpty())
        val input = view.requireViewById<EditText>(R.id.otpInput)
        view.requireViewById<Button>(R.id.otpConfirmButton).setOnClickListener {
            val code = input.text.toString().trim()
            if (code.isEmpty()) {
                showError(getString(R.string.reset_pin_otp_empty))
            } else {
                view.requireViewById<TextView>(R.id.otpError).visibility = View.GONE
                ListenerLookup.find(this, null, Listener::class.java)?.onOtpCodeEntered(code)
            }
        }
    }

    fun showError(message: String?) {
        view?.requireViewById<TextView>(R.id.otpError)?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    /**
     * The back end sent a new code: the screen names where it went (an answer that names no
     * destination, as the code's check, keeps the one shown); an entry longer than [codeLength]
     * digits (when known) is cut. The channel is not shown.
     */
    fun update(codeLength: Int, destination: String?, channel: String?) {
        destination?.let { arguments?.putString("destination", it) }
        val view = view ?: return
        destination?.let { view.requireViewById<TextView>(R.id.otpDestination).text = getString(R.string.reset_pin_otp_sent_to, it) }
        if (codeLength > 0) {
            view.requireViewById<EditText>(R.id.otpInput).filters = arrayOf(android.text.InputFilter.LengthFilter(codeLength))
        }
    }

    companion object {
        /** [isActivation]: the code confirms an activation rather than a PIN reset. */
        @JvmStatic
        fun newInstance(isActivation: Boolean, destination: String?) = OtpCodeFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isActivation", isActivation)
                putString("destination", destination)
            }
        }

        /**
         * The code entry of the activation's router: [isActivation] and [destination] as above, the
         * other choices kept in the arguments under their names, [resendSeconds] the time before a
         * new code may be asked for.
         */
        @JvmStatic
        fun newInstance(isEmail: Boolean, isReset: Boolean, isActivation: Boolean, isBackEnabled: Boolean,
                        destination: String?, title: String?, description: String?, resendSeconds: Int) =
            newInstance(isActivation, destination).apply {
                requireArguments().putBoolean("isEmail", isEmail)
                requireArguments().putBoolean("isReset", isReset)
                requireArguments().putBoolean("isBackEnabled", isBackEnabled)
                requireArguments().putString("title", title)
                requireArguments().putString("description", description)
                requireArguments().putInt("resendSeconds", resendSeconds)
            }
    }
}
