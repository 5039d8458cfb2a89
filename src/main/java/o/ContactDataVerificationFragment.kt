/*
 * Shows a screen where the user types a verification code sent to their phone number or email,
 * with the masked contact value shown above the input. The number of '*' placeholders in the
 * masked value, obtained from the host's Callbacks.mask, sets how many characters the code input
 * takes, and each typed character recolors one more placeholder. Arguments stored by newInstance
 * choose the phone or email texts, the analytics names and whether the different-contact button is
 * hidden. Submitting and asking for another contact are handed to the Callbacks listener found at
 * click time.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.AnalyticsTracker
import app.KeyboardHider.hideKeyboard
import app.ListenerLookup.findListener

class ContactDataVerificationFragment : BindingFragment<ContactDataVerificationBinding>(), CodeInputView.OnCharChangedListener, ContactDataVerificationActions {
    /**
     * Checked in onStart; while true, the keyboard is shown on the code input itself rather than
     * on whatever view has focus.
     */
    private var restartPending = true

    /**
     * Built once from the masked hint and reused; updateMaskSpans moves the two color spans on
     * this same object.
     */
    private lateinit var maskedText: SpannableString
    /**
     * Its size is the code length the input accepts, and its order maps the n-th typed character
     * to the n-th placeholder.
     */
    private lateinit var asteriskIndices: List<Int>
    private lateinit var remainingSpan: ForegroundColorSpan
    private lateinit var enteredSpan: ForegroundColorSpan

    /**
     * Any value other than PHONE_NUMBER selects the email texts; with no argument the phone
     * variant is used.
     */
    private val contactDataVerificationMethod: String by lazy {
        arguments?.getString(KEY_CONTACT_DATA_VERIFICATION_METHOD) ?: PHONE_NUMBER
    }

    private val analyticsPageName: String? by lazy {
        arguments?.getString(ANALYTICS_PAGE_NAME)
    }

    private val analyticsTypologyPage: String? by lazy {
        arguments?.getString(ANALYTICS_TYPOLOGY_PAGE)
    }

    private val newContactButtonName: String? by lazy {
        arguments?.getString(NEW_CONTACT_BUTTON_NAME)
    }

    /**
     * Always true, so page views are tracked for this screen.
     */
    private val trackPageView: Boolean = true

    override fun trackingId(): String? = analyticsPageName

    override fun analyticsTypologyPage(): String? = analyticsTypologyPage

    override fun shouldTrackPageView(): Boolean {
        return trackPageView
    }

    override fun provideTitle(): String {
        return if (contactDataVerificationMethod == PHONE_NUMBER) {
            getString(R.string.contact_data_verification_phone_number_title)
        } else {
            getString(R.string.contact_data_verification_email_title)
        }
    }

    override fun getLayoutId(): Int = R.layout.o_fragment_identification_contact_data_verification

    override fun onBindingReady(savedInstanceState: Bundle?) {
        // If no host implements Callbacks, the hint is empty, giving zero placeholders and a
        // zero-length code input.
        val callbacks = findListener(this, null, Callbacks::class.java)
        val hint = callbacks?.mask(arguments?.getString(KEY_CONTACT_DATA_VERIFICATION_METHOD)!!) ?: ""

        // Entered placeholders use the bold title color and remaining ones use gray.
        enteredSpan = ForegroundColorSpan(generateId.RemoteActionCompatParcelizer(context!!, R.color.text_title_bold_color))
        remainingSpan = ForegroundColorSpan(generateId.RemoteActionCompatParcelizer(context!!, R.color.o_gray_text))

        // Positions of the '*' placeholders in the masked contact value
        asteriskIndices = hint.mapIndexed { pos, ch -> if (ch == '*') pos else -1 }.filter { it >= 0 }

        maskedText = SpannableString(hint)

        requireBinding().setClickHandler(this)
        val edit = requireBinding().codeInput
        // Example: a hint of "09**-***" gives indices [2,3,5,6,7], so five characters are
        // requested.
        edit.setNumberOfChars(asteriskIndices.size)
        // All lateinit fields are assigned above, so onCharChanged can safely call updateMaskSpans
        // once this listener is registered.
        edit.setCharChangedListener(this)

        requireBinding().maskedContactText.setText(updateMaskSpans())
        // Opens the keyboard on the code input 300 ms later through a Handler on the current
        // thread's looper.
        Handler().postDelayed({ CodeInputView.showKeyboard(edit) }, 300)

        if (contactDataVerificationMethod == PHONE_NUMBER) {
            requireBinding().titleText.text = getString(R.string.o_contact_data_verification_sms_validation_code_title)
            requireBinding().descriptionText.text = getString(R.string.o_contact_data_verification_sms_validation_code_description)
            requireBinding().sentInfoText.text = getString(R.string.o_contact_data_verification_sms_sent_button)
            requireBinding().differentContactButton.text = getString(R.string.o_contact_data_verification_sms_different_phone)
            edit.setAcceptOnlyDigits(true)
        } else {
            requireBinding().titleText.text = getString(R.string.o_contact_data_verification_email_validation_code_title)
            requireBinding().descriptionText.text = getString(R.string.o_contact_data_verification_email_validation_code_description)
            requireBinding().sentInfoText.text = getString(R.string.o_contact_data_verification_email_sent_button)
            requireBinding().differentContactButton.text = getString(R.string.o_contact_data_verification_email_different_email)
            requireBinding().phoneOnlyInfo.visibility = View.GONE
            edit.setAcceptOnlyDigits(false)
        }

        // A missing flag reads as false, so the button stays visible.
        if (arguments?.getBoolean(HIDE_DIFFERENT_CONTACT_VALUE_BUTTON) == true) {
            requireBinding().differentContactButton.visibility = View.GONE
        }
    }

    override fun onCharChanged(length: Int) {
        // Submit is enabled only once every placeholder has a character; for example, 4 of 5 keeps
        // it disabled.
        val enable = length == asteriskIndices.size
        requireBinding().submitButton.isEnabled = enable

        requireBinding().maskedContactText.setText(updateMaskSpans())
    }

    override fun onSubmitClicked() {
        // The button's enabled state is the gate, so clicks on an incomplete code do nothing.
        if (requireBinding().submitButton.isEnabled) {
            val activity = findListener(this, null, Callbacks::class.java)
            if (activity != null) {
                val code = requireBinding().codeInput.enteredCode()!!
                // Reads the flag stored by newInstance and forwards it unchanged along with the
                // code and the method.
                val hideNewContactButton = arguments?.getBoolean(HIDE_DIFFERENT_CONTACT_VALUE_BUTTON)!!
                activity.submit(code, hideNewContactButton, contactDataVerificationMethod)
            }
        }
    }

    override fun onDifferentContactClicked() {
        // The analytics action is sent only when newInstance was given a button name.
        val buttonName = newContactButtonName
        if (buttonName != null) {
            AnalyticsTracker.trackAction(context, buttonName, analyticsTypologyPage)
        }
        // The keyboard is hidden before the host is asked for a different contact.
        hideKeyboard(activity)
        val activity = findListener(this, null, Callbacks::class.java)
        if (activity != null) {
            activity.requestDifferentContact()
        }
    }

    override fun onStart() {
        super.onStart()

        // While restartPending holds, the keyboard is shown again on the code input; otherwise it
        // is shown only when the activity's focused view is a CodeInputView.
        if (restartPending) {
            val edit = requireBinding().codeInput
            Handler().postDelayed({ CodeInputView.showKeyboard(edit) }, 300)
        } else {
            val activity = activity

            if (activity != null) {
                val focusedView = activity.currentFocus
                if (focusedView is CodeInputView) {
                    Handler().postDelayed({ CodeInputView.showKeyboard(focusedView) }, 300)
                }
            }
        }
    }

    /**
     * Recolors maskedText for the current input. Old spans are removed first so they don't pile
     * up. The entered span then covers the first asterisk through the asterisk of the last typed
     * character, and the remaining span covers the next asterisk through the last one. Example
     * with indices [2,3,5,6,7] and 2 typed characters: entered covers [2,4) and remaining covers
     * [5,8). Separators inside a range take that range's color. Assumes the typed length never
     * exceeds the number of asterisks.
     */
    private fun updateMaskSpans(): CharSequence {
        maskedText.removeSpan(enteredSpan)
        maskedText.removeSpan(remainingSpan)

        val editTextContent = requireBinding().codeInput.enteredCode()

        val deletedSpans = editTextContent?.length ?: 0
        val numberOfChars = asteriskIndices.size

        // With no asterisks both checks compare 0 with 0 and fail, so no span is set.
        if (deletedSpans > 0) {
            maskedText.setSpan(enteredSpan, asteriskIndices[0], (asteriskIndices[deletedSpans - 1] + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        if (deletedSpans < numberOfChars) {
            maskedText.setSpan(remainingSpan, asteriskIndices[deletedSpans], (asteriskIndices[numberOfChars - 1] + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return maskedText
    }

    /**
     * Implemented by a host found through findListener, which is looked up again on every use
     * rather than stored.
     */
    interface Callbacks {
        fun mask(value: String): String
        fun submit(contactDataVerificationCode: String, hideDifferentContactValueButton: Boolean, contactDataVerificationMethod: String)
        fun requestDifferentContact()
    }

    companion object {
        private const val HIDE_DIFFERENT_CONTACT_VALUE_BUTTON = "hideDifferentContactValueButton"
        private const val KEY_CONTACT_DATA_VERIFICATION_METHOD = "contactDataVerificationMethod"
        private const val ANALYTICS_PAGE_NAME = "analyticsPageName"
        private const val ANALYTICS_TYPOLOGY_PAGE = "analyticsTypologyPage"
        private const val NEW_CONTACT_BUTTON_NAME = "newContactButtonName"

        private const val PHONE_NUMBER = "verificationMethodType/phoneNumber"

        @JvmOverloads
        fun newInstance(hideDifferentContactValueButton: Boolean, contactDataVerificationMethod: String, analyticsPageName: String?, analyticsTypologyPage:String?, newContactButtonName: String? = null): ContactDataVerificationFragment {
            val fragment = ContactDataVerificationFragment()
            val bundle = Bundle()
            bundle.putBoolean(HIDE_DIFFERENT_CONTACT_VALUE_BUTTON, hideDifferentContactValueButton)
            bundle.putString(KEY_CONTACT_DATA_VERIFICATION_METHOD, contactDataVerificationMethod)
            bundle.putString(ANALYTICS_PAGE_NAME, analyticsPageName)
            bundle.putString(ANALYTICS_TYPOLOGY_PAGE, analyticsTypologyPage)
            bundle.putString(NEW_CONTACT_BUTTON_NAME, newContactButtonName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
