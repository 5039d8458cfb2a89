/*
 * Shows an onboarding step whose switch and buttons report to a parent Listener found through
 * ListenerFinder; a feature flag sets whether back is enabled, and the title is a fixed string.
 * The binding gets this fragment as its handler once it is ready, so every click arrives through
 * the handler overrides.
 */
package app

import android.os.Bundle
import o.AppFeatureFlags as FeatureFlags

open class ActivateOnboardingFragment : BaseBindingFragment<FragmentActivateOnboardingBinding>(), ActivateOnboardingHandler {
    /**
     * Read once when the fragment is constructed, so a later change to the flag does not affect an
     * existing instance.
     */
    private val badge: Boolean = FeatureFlags.isActivationBackEnabled()
    private val previewBadge: String = "ActivateOnboardingFragment"

    interface Listener {
        fun onAccessRequested()
        fun onOptionChecked()
        fun onSecondaryAction()
    }

    companion object {
        fun newInstance(isAcEnteredManually: Boolean): BaseBindingFragment<*> {
            return ActivateOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isAcEnteredManually", isAcEnteredManually)
                }
            }
        }
    }

    final override fun isBackEnabled(): Boolean {
        return badge
    }

    final override fun getTitle2(): String {
        return previewBadge
    }

    final override fun onBindingReady(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
    }

    final override fun onSecondaryClick() {
        // Because of the safe call, the click is dropped without effect when no Listener is found.
        ListenerFinder.find(this, null, Listener::class.java)?.onSecondaryAction()
    }

    // A checked option is reset right away and reported; unchecking disables the next button.
    final override fun onCheckedChange(enabled: Boolean) {
        if (enabled) {
            requireBinding().optionSwitch.setChecked(false)
            ListenerFinder.find(this, null, Listener::class.java)?.onOptionChecked()
        } else {
            requireBinding().nextButton.setEnabled(false)
        }
    }

    final override fun onNextClick() {
        ListenerFinder.find(this, null, Listener::class.java)?.onAccessRequested()
    }

    final override fun getLayoutId(): Int = 2131558580
}
