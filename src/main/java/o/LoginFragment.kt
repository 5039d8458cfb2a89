package o

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the login layout.
 */
class LoginFragmentBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.loginTitle)
    @JvmField val hint: TextView = ViewCompat.requireViewById(root, R.id.loginHint)
    @JvmField val pinInput: EditText = ViewCompat.requireViewById(root, R.id.pinInput)
    @JvmField val pinError: TextView = ViewCompat.requireViewById(root, R.id.pinError)
    @JvmField val loginButton: Button = ViewCompat.requireViewById(root, R.id.loginButton)
    @JvmField val forgotPinButton: Button = ViewCompat.requireViewById(root, R.id.forgotPinButton)
}

/**
 * The PIN entry of the login: the login button is enabled once the PIN has [MIN_PIN_LENGTH]
 * digits, and hands the PIN to the screen ([Listener.onPinEntered]); "forgotten PIN" asks the
 * screen for the reset.
 */
class LoginFragment : Fragment() {

    interface Listener {
        fun onPinEntered(pin: String)

        fun onForgotPin()
    }

    var binding: LoginFragmentBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoginFragmentBinding(view).also { this.binding = it }
        val arguments = requireArguments()
        binding.title.text = arguments.getString(ARG_TITLE)
        binding.hint.text = arguments.getString(ARG_HINT)
        binding.pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                binding.pinError.visibility = View.GONE
                binding.loginButton.isEnabled = isComplete(s?.toString().orEmpty())
            }
        })
        binding.loginButton.setOnClickListener {
            val pin = binding.pinInput.text.toString()
            if (!isComplete(pin)) return@setOnClickListener
            // One PIN is sent once: the button stays off until the PIN is entered again.
            binding.loginButton.isEnabled = false
            Analytics.logEvent(requireContext(), "${arguments.getString(ARG_SCREEN)}:cta+login", arguments.getString(ARG_STARTING_SCREEN))
            (activity as Listener).onPinEntered(pin)
        }
        binding.forgotPinButton.setOnClickListener { (activity as Listener).onForgotPin() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A failed login: the PIN can be entered again. */
    fun resetPinInput() {
        binding?.let {
            it.pinInput.requestFocus()
            it.loginButton.isEnabled = isComplete(it.pinInput.text.toString())
        }
    }

    companion object {
        const val MIN_PIN_LENGTH = 4
        private const val ARG_TITLE = "title"
        private const val ARG_HINT = "hint"
        private const val ARG_SCREEN = "screenContext"
        private const val ARG_STARTING_SCREEN = "startingScreen"
        private const val ARG_FIRST_TIME = "ftar"

        /** Digits only, at least [MIN_PIN_LENGTH] of them. */
        @JvmStatic
        fun isComplete(pin: String): Boolean = pin.length >= MIN_PIN_LENGTH && pin.all { it in '0'..'9' }

        @JvmStatic
        fun newInstance(title: String, hint: String, screenContext: String, startingScreen: String, isFirstTimeAuth: Boolean) =
            LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_HINT, hint)
                    putString(ARG_SCREEN, screenContext)
                    putString(ARG_STARTING_SCREEN, startingScreen)
                    putBoolean(ARG_FIRST_TIME, isFirstTimeAuth)
                }
            }

        /** After a timeout the login starts over: the PIN is cleared and its error shown. */
        @JvmStatic
        fun reset(fragment: LoginFragment) {
            fragment.binding?.let {
                it.pinInput.setText("")
                it.pinError.setText(R.string.login_failed_timeout)
                it.pinError.visibility = View.VISIBLE
                it.loginButton.isEnabled = false
            }
        }
    }
}
