/*
 * A screen that keeps its next button tied to a consent checkbox, logs the next tap, and passes
 * the phone field's text to a ConsentListener found through DocumentCaptureActivity.findInstance.
 */
package o

import android.os.Bundle

class KeysMap : setContent<getCurrentTimestampSeconds>(), QueueFileLogStoreLogBytes {

    override val trackingId: String = "prelogin:activation:app:token+consent"

    override val analyticsName: String = "activation"

    override fun onBindingReady(savedInstanceState: Bundle?) {
        binding.setListener(this)
        // Runs once at bind time so the button matches the checkbox's initial state.
        updateButtonState()
    }

    // The next button is only enabled while consent is checked.
    override fun updateButtonState() {
        binding.nextButton.isEnabled = binding.consentCheckBox.isChecked
    }

    override fun onNextClicked() {
        AnalyticsTracker.instance.trackAction(
            context,
            "$trackingId:cta+next",
            analyticsName
        )
        val parent = DocumentCaptureActivity.findInstance(
            this,
            null,
            ConsentListener::class.java
        )
        // When no listener is found, nothing is forwarded.
        parent?.onConsentText(binding.phoneInput.text.toString())
    }

    override fun getLayoutId(): Int = 2131558598

    interface ConsentListener {
        fun onConsentText(text: String)
    }
}
