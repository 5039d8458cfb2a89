/*
 * Shows an information page before contact-data verification, with wording chosen by the
 * verification method argument and by an alternative-verification feature flag read at
 * construction. The tracking id, typology page and next-button name come from the arguments set by
 * newInstance. When next is clicked, the optional button name is tracked and the flag decides
 * which Listener callback runs.
 */
package app

import android.os.Bundle
import o.AppFeatureFlags as FeatureFlags

class ContactVerificationInfoFragment : BaseBindingFragment<FragmentContactVerificationInfoBinding>(),
    InfoPageHandler {
    private val nextButtonName: String? by lazy {
        arguments?.getString("nextButtonName")
    }
    private val isEnabled: Boolean = true
    private val isRetained: Boolean = FeatureFlags.isAlternativeVerificationEnabled()
    /**
     * The JVM name keeps this delegated property's getter from clashing with the getTrackingId
     * override.
     */
    @get:JvmName("trackingIdArgument")
    private val trackingId: String? by lazy {
        arguments?.getString("pageName")
    }
    @get:JvmName("typologyPageArgument")
    private val typologyPage: String? by lazy {
        arguments?.getString("typologyPage")
    }
    /**
     * A missing argument falls back to the phone-number method.
     */
    private val verificationMethod: String by lazy {
        arguments?.getString("contactDataVerificationMethod")
            ?: "verificationMethodType/phoneNumber"
    }

    interface Listener {
        fun onContinue()
        fun onContinueAlternative()
    }

    override fun getTrackingId(): String? {
        return trackingId
    }

    override fun getTypologyPage(): String? {
        return typologyPage
    }

    companion object {
        fun newInstance(
            contactDataVerificationMethod: String,
            pageName: String?,
            typologyPage: String?,
            nextButtonName: String?
        ): ContactVerificationInfoFragment {
            return ContactVerificationInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("contactDataVerificationMethod", contactDataVerificationMethod)
                    putString("pageName", pageName)
                    putString("typologyPage", typologyPage)
                    putString("nextButtonName", nextButtonName)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2131558592
    }

    override fun isNextEnabled(): Boolean {
        return isEnabled
    }

    override fun getButtonText(): String {
        // Any method other than phone number, email included, gets the second label.
        return if (verificationMethod == "verificationMethodType/phoneNumber") {
            getString(2131886919)
        } else {
            getString(2131886918)
        }
    }

    override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)

        // Reads the raw argument rather than verificationMethod, so with no argument the title and
        // body keep the layout's text.
        arguments?.getString("contactDataVerificationMethod")?.apply {
            // Email, or the flag being off, gets the first wording; only a non-email method with
            // the flag on gets the alternative wording.
            if (this == "verificationMethodType/email" || !isRetained) {
                requireBinding().titleText.setText(
                    getString(2131886329)
                )

                requireBinding().bodyText.setText(
                    getString(2131886220)
                )
            } else {
                requireBinding().titleText.setText(
                    getString(2131887310)
                )

                requireBinding().bodyText.setText(
                    getString(2131887299)
                )
            }
        }

        if (isRetained) {
            requireBinding().noteText.setText(getString(2131886524))
        }
    }

    override fun onNextClick() {
        // Tracking runs before the callback, and only when a button name was passed.
        nextButtonName?.let { ClickTracker.trackClick(context, it, typologyPage) }

        // Routing follows the same construction-time flag as the wording, not the verification
        // method.
        if (isRetained) {
            ListenerFinder.find(this, null, Listener::class.java)?.onContinueAlternative()
        } else {
            ListenerFinder.find(this, null, Listener::class.java)?.onContinue()
        }
    }
}
