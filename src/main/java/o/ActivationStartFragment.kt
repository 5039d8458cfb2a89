/*
 * Runs the activation start screen, switching its title, description, tracking id and tracking
 * section on isFeatureEnabled(). onBindingReady connects the binding's callbacks, sets the
 * keyboard action to Done, and attaches TextChangeHandler and EditorActionHandler to the input
 * field; these enable the next button only while the field has text and press it on an editor
 * action. onNextClicked acts only while that button is enabled: it tracks the click in the
 * non-feature mode, then passes the entered text to an ActivationListener found through
 * DocumentCaptureActivity.findCallback. getTrackingId and getTrackingSection return null until
 * onBindingReady has run.
 */
package o

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.AnalyticsTracker

open class ActivationStartFragment : BaseInputFragment<ActivationStartBinding>(), InputScreenCallbacks {
    private var activationSource: String? = null
    final override fun getScreenTitle(): String = if (isFeatureEnabled()) getString(2131886852) else getString(2131886952)
    private var preloginEvent: String? = null
    /**
     * Nothing reassigns this, so isActionEnabled always returns true.
     */
    private val enabled: Boolean = true
    final override fun getInputField(): EditText? = bindingOf(this).inputField.viewBinding.editTextContainer.editText
    final override fun isActionEnabled(): Boolean = enabled
    final override fun getTrackingId(): String? = preloginEvent
    final override fun getLayoutId(): Int = 2131558555
    final override fun getTrackingSection(): String? = activationSource

    companion object {
        /**
         * Shared accessor for the fragment's binding, used here and by EditorActionHandler.
         */
        fun bindingOf(fragment: ActivationStartFragment): ActivationStartBinding = fragment.requireBinding()
    }

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        bindingOf(this).setCallbacks(this)
        val inputField = bindingOf(this).inputField
        // Asks the keyboard for a Done action instead of a newline or next-field action.
        inputField.viewBinding.editTextContainer.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.setOnTextChanged(TextChangeHandler(this))
        inputField.setOnEditorAction(EditorActionHandler(this))
        bindingOf(this).descriptionText.text = getString(if (isFeatureEnabled()) 2131886306 else 2131886304)
        // The tracking id and section are chosen here, not at construction, so they follow
        // isFeatureEnabled() at bind time.
        preloginEvent = if (isFeatureEnabled()) {
            "prelogin:activation:app:activate+with+user+id"
        } else {
            "prelogin:activation:token:start"
        }
        // In feature mode the tracking section is null; otherwise it is "activation".
        activationSource = if (isFeatureEnabled()) {
            null
        } else {
            "activation"
        }
    }

    final override fun onNextClicked() {
        bindingOf(this).let {

            // TextChangeHandler keeps the button disabled while the field is empty, so this check
            // stops empty input from being submitted.
            if (it.nextButton.isEnabled) {
                if (!isFeatureEnabled()) {
                    AnalyticsTracker.instance.trackAction(context, "prelogin:activation:token:start:cta+next", "activation")
                }
                // If no listener is found or the text is null, the click does nothing beyond the
                // tracking call.
                val listener = DocumentCaptureActivity.findCallback(this, null, ActivationListener::class.java)
                val text = bindingOf(this).inputField.text
                if (text != null && listener != null) {
                    listener.onActivate(text)
                }
            }
        }
    }

    /**
     * Receives the entered text as the activation key.
     */
    interface ActivationListener{
        fun onActivate(key:String)
    }
}
