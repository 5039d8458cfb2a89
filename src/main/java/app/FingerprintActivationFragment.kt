/*
 * Shows a fingerprint activation screen whose texts, image, tracking id and click analytics depend
 * on the fingerprintType and isFromActivation arguments that newInstance sets. The lazy properties
 * read these arguments once. The tracking id and the click action are chosen by the same three-way
 * test on fingerprint type 1, isFeatureEnabled and the activation flag. A primary click first
 * records the action with AnalyticsTracker and then notifies the ActivationCallback found for this
 * fragment.
 */
package app

import android.content.Context
import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.rs.R

open class FingerprintActivationFragment : BaseBindingFragment<FragmentFingerprintActivationBinding>(), FingerprintActivationHandler {

    // Tracking id depends on the fingerprint type and on where the activation started
    private val getSeparator: String by lazy {
        val fingerprintType = fingerprintType
        // Example: type 1 with the feature off and isFromActivation false gives the settings id.
        // Any type other than 1 uses only isFeatureEnabled to pick between the two payment ids.
        if (fingerprintType != null && fingerprintType == 1) {
            if (isFeatureEnabled()) {
                "prelogin:activation:app:enable+fingerprint+login"
            } else if (onTransact) {
                "prelogin:activation:token:enable+fingerprint+login"
            } else {
                "online:token:settings:set+fingerprint+login:info"
            }
        } else if (isFeatureEnabled()) {
            "prelogin:activation:app:enable+fingerprint+payment"
        } else {
            "prelogin:activation:token:enable+fingerprint+payment"
        }
    }

    @get:JvmName("typologyPageValue")
    private val typologyPage: String by lazy {
        if (onTransact) "activation" else "settings"
    }

    /**
     * When arguments are present, a missing key gives 0 from getInt, so the value is null only
     * when there are no arguments.
     */
    private val fingerprintType: Int? by lazy {
        val arguments = arguments
        if (arguments != null) arguments.getInt("fingerprintType") else null
    }

    /**
     * Defaults to false when there are no arguments; the two-argument newInstance sets it to true.
     */
    private val onTransact: Boolean by lazy {
        val arguments = arguments
        arguments != null && arguments.getBoolean("isFromActivation")
    }

    companion object {
        /**
         * This is a shortcut for starting from activation, which makes typologyPage "activation"
         * and selects the activation branches of the tracking ids.
         */
        fun newInstance(context: Context, fingerprintType: Int): BaseBindingFragment<*> {
            return newInstance(
                context,
                fingerprintType,
                true
            )
        }

        fun newInstance(
            context: Context,
            fingerprintType: Int,
            isFromActivation: Boolean
        ): BaseBindingFragment<*> {
            val instance = Injector.from(context).fragmentComponent().fingerprintActivationFragment()
            val bundle = Bundle()
            bundle.putInt("fingerprintType", fingerprintType)
            bundle.putBoolean("isFromActivation", isFromActivation)
            instance.arguments = bundle
            return instance as BaseBindingFragment<*>
        }
    }

    final override fun getTrackingId(): String {
        return getSeparator
    }

    final override fun getTypologyPage(): String {
        return typologyPage
    }

    final override fun onBindingReady(bundle: Bundle?) {
        requireBinding().setHandler(this)
        val fingerprintType = fingerprintType
        // Only types 1 and 2 set the texts and image; any other value, including 0 from a missing
        // key, leaves the layout defaults in place.
        if (fingerprintType != null && fingerprintType == 1) {
            requireBinding().title.text = getString(2131886317)
            requireBinding().description.text = getString(2131886218)
            requireBinding().image.setBackgroundResource(2131231493)
        } else if (fingerprintType != null && fingerprintType == 2) {
            requireBinding().title.text = getString(2131886318)
            requireBinding().description.text = getString(2131886219)
            requireBinding().image.setBackgroundResource(2131231469)
        }
    }

    final override fun isNavigationHidden(): Boolean {
        val fingerprintType = fingerprintType
        if (fingerprintType != null) {
            // Each call reports the current type to the ActivationCallback before answering, so
            // the listener hears it whenever navigation visibility is queried.
            val activationCallback = FragmentListeners.findListener(this, null, ActivationCallback::class.java)
            if (activationCallback != null) {
                activationCallback.onFingerprintTypeChanged(fingerprintType)
            }
        }
        return true
    }

    final override fun onPrimaryClick() {
        val instance = AnalyticsTracker
        val context = context
        val fingerprintType = fingerprintType
        val action: String
        // This uses the same branch order as the tracking id and gives that id with ":cta+accept"
        // appended, so the two must be changed together.
        if (fingerprintType != null && fingerprintType == 1) {
            if (isFeatureEnabled()) {
                action = "prelogin:activation:app:enable+fingerprint+login:cta+accept"
            } else if (onTransact) {
                action = "prelogin:activation:token:enable+fingerprint+login:cta+accept"
            } else {
                action = "online:token:settings:set+fingerprint+login:info:cta+accept"
            }
        } else if (isFeatureEnabled()) {
            action = "prelogin:activation:app:enable+fingerprint+payment:cta+accept"
        } else {
            action = "prelogin:activation:token:enable+fingerprint+payment:cta+accept"
        }
        instance.trackAction(
            context,
            action,
            "activation"
        )
        // The listener is looked up again on each click rather than cached; if there is no
        // listener, the click is only tracked.
        val callback = FragmentListeners.findListener(
            this,
            null,
            ActivationCallback::class.java
        )
        if (callback != null) {
            callback.onActivationAction()
        }
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_fingerprint_activation
    }

    interface ActivationCallback {
        fun onActivationAction()

        fun onFingerprintTypeChanged(fingerprintType: Int)
    }
}
