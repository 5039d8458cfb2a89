/*
 * Shows a PIN entry screen configured through fragment arguments: newInstance packs the title,
 * button text, tracking names and flags into a Bundle, and onBindingReady copies them into the
 * views and fields. Each keystroke re-checks the next button's enabled state against a minimum
 * length, and submitting forwards the PIN only while that button is enabled. Results go to a
 * PinListener found through findListener. resetPin clears the input and shows an error, and can
 * also disable back navigation.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.EditText

import hr.telleza.android.jimba.mUCI.sme.rs.R

class PinEntryFragment : BasePinFragment<PinEntryBinding>(), PinInputCallbacks {

    companion object {
        fun newInstance(
            title: String,
            nextButtonText: String,
            pageName: String? = null,
            typologyPage: String? = null,
            firstTimeAfterReboot: Boolean = false,
            keyShowInfoButton: Boolean = true,
            nextButtonName: String? = null
        ) = PinEntryFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("nextButtonText", nextButtonText)
                putString("pageName", pageName)
                putString("typologyPage", typologyPage)
                putBoolean("firstTimeAfterReboot", firstTimeAfterReboot)
                putBoolean("keyShowInfoButton", keyShowInfoButton)
                putString("nextButtonName", nextButtonName)
            }
        }

        /**
         * Passes fromBack = false, so back navigation stays enabled.
         */
        fun clearPin(fragment: PinEntryFragment) = fragment.resetPin(fromBack = false)

        /**
         * Enables the button only for non-null text of at least minLength characters; with
         * minLength 4, "123" disables it and "1234" enables it.
         */
        fun updateSubmitState(fragment: PinEntryFragment) {
            val length = fragment.requireBinding().pinInput.text?.length
            fragment.requireBinding().nextButton.isEnabled =
                length != null && length >= fragment.minLength
        }
    }

    /**
     * Lazy, so the argument is read on first use rather than during construction, before
     * newInstance has attached the Bundle.
     */
    private val nextButtonName by lazy {
        arguments?.getString("nextButtonName")
    }

    private var typologyPage: String? = null
    private var pageName: String? = null
    /**
     * Yields false when arguments are missing, since only an explicit true passes the comparison.
     */
    private val showInfoButton by lazy {
        arguments?.getBoolean("keyShowInfoButton") == true
    }

    override val inputField: EditText
        get() = requireBinding().pinInput.binding.inputLayout.editText

    override fun getTrackingId(): String? = pageName
    override fun getTypologyPage(): String? = typologyPage
    override fun isInfoButtonVisible(): Boolean = showInfoButton
    override fun getSecondaryActionText(): String = getString(R.string.lang_forgot_pin)

    override var isBackEnabled: Boolean = true

    override val layoutId: Int
        get() = R.layout.fragment_enter_pin

    /**
     * Read once when the fragment is created; both the enable check and the validation rule
     * compare against this value.
     */
    private val minLength = PinSettings.minLength()

    private var wrongPin = false

    interface PinListener {
        fun onPinAbandoned()
        fun onPinEntered(pin: String)
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        val b = requireBinding()
        b.setCallbacks(this)
        val args = arguments
        if (args != null) {
            b.title.text = args.getString("title")
            b.nextButton.text = args.getString("nextButtonText")
            pageName = args.getString("pageName")
            typologyPage = args.getString("typologyPage")
            // The notice is only ever made visible here; a false flag leaves it with whatever
            // visibility the layout gives it.
            if (args.getBoolean("firstTimeAfterReboot", false)) {
                b.rebootNotice.visibility = View.VISIBLE
            }
        }

        b.pinInput.apply {
            maxLength = PinConstants.MAX_LENGTH
            onTextChanged = { _, _ -> updateSubmitState(this@PinEntryFragment) }
            // The keyboard action goes through the next button's click handling instead of
            // submitting directly.
            onEditorAction = { _, _, _ -> requireBinding().nextButton.performClick() }

            // The rule returns the minimum-length message for a too-short PIN and null once the
            // PIN is long enough.
            validators.add(PinInputView.Validation.Rule(2) { pin ->
                if (pin.length < this@PinEntryFragment.minLength)
                    getString(R.string.lang_pin_min_length_dynamic)
                else null
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("wrongPin", wrongPin)
    }

    override fun onSubmit() {
        // Blocks submission while the button is disabled, for example from the editor action with
        // a short PIN.
        if (requireBinding().nextButton.isEnabled) {
            nextButtonName?.let {
                AnalyticsTracker.trackAction(context, it, "trans")
            }
            // The non-null assertion relies on updateSubmitState enabling the button only when the
            // text is non-null.
            findListener(null, PinListener::class.java)?.onPinEntered(requireBinding().pinInput.text!!)
        }
    }

    override fun onCancel() {
        findListener(null, PinListener::class.java)?.onPinAbandoned()
    }

    /**
     * Always shows the error label and the invalid-PIN error on an emptied input; with fromBack
     * true it also disables the action bar's back (only when hosted by a BaseActivity) and sets
     * isBackEnabled to false.
     */
    fun resetPin(fromBack: Boolean) {
        requireBinding().errorLabel.visibility = View.VISIBLE
        requireBinding().pinInput.apply {
            text = ""
            error = getString(R.string.lang_invalid_pin)
        }

        if (fromBack) {
            (activity as? BaseActivity)
                    ?.supportActionBar
                    ?.setBackEnabled(false)
            isBackEnabled = false
        }
    }
}
