/*
 * A consent screen whose continue button is enabled only while the consent checkbox is checked;
 * ticking the box also reports an agree action to analytics, and pressing continue passes control
 * to an ActivationListener found through ListenerLookup.
 */
package app

import android.os.Bundle

class ActivationFragment : BindingFragment<PrivacyConsentBinding>(), PrivacyConsentListener {
    override fun getTrackingId() = "prelogin:activation:app:privacy+consent"
    override val sectionName = "activation"
    override fun getLayoutId() = 2131558557

    override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().setListener(this)
        // Sets the button from the checkbox's current state, so a box that is already checked when
        // the binding becomes ready still enables continue.
        requireBinding().continueButton.setEnabled(requireBinding().consentCheckBox.isChecked())
        requireBinding().webView.loadUrl(getString(2131886246))
    }

    override fun onConsentCheckedChanged(isSrsActivationOptedIn: Boolean) {
        requireBinding().continueButton.setEnabled(isSrsActivationOptedIn)
        if (isSrsActivationOptedIn) {
            AnalyticsTracker.instance.trackAction(context, "prelogin:activation:app:privacy+consent:sdr+agree", sectionName)
        }
    }

    override fun onContinueClicked() {
        // If no ActivationListener is found, the result is null and pressing continue does
        // nothing.
        val activationListener = ListenerLookup.findListener(this, null, ActivationListener::class.java)
        activationListener?.onActivationConfirmed()
    }

    interface ActivationListener {
        fun onActivationConfirmed()
    }
}
