package app

import android.app.Activity
import android.content.Context

/**
 * The biometrics info step: the fingerprint offer of the activation (type 1 login, 2 signing),
 * shown from the settings. Accepting it returns to the previous step.
 */
object BiometricInfoFragment {

    @JvmStatic
    fun newInstance(context: Context, fingerprintType: Int, isFromActivation: Boolean): BaseBindingFragment<*> =
        FingerprintActivationFragment.newInstance(context, fingerprintType, isFromActivation)

    interface Listener : FingerprintActivationFragment.ActivationCallback {
        override fun onActivationAction() {
            (this as? Activity)?.onBackPressed()
        }

        override fun onFingerprintTypeChanged(fingerprintType: Int) = Unit
    }
}
