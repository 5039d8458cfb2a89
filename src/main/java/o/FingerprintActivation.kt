/*
 * Runs the flow that turns on fingerprint login: a PIN dialog collects the PIN and a progress task
 * verifies it. Next, a keystore cipher named after the current profile is built and handed to the
 * biometric prompt. A successful prompt passes its cipher, with the PIN, to FingerprintEnrollment.
 * Only when enrollment succeeds is fingerprint marked enabled, the requested security settings
 * applied and the PIN session finished. The BiometricAuthenticator is one lazily resolved instance
 * shared by every call.
 */
package o

import android.content.Intent
import app.AnalyticsTracker
import app.BiometricAuthenticator
import javax.crypto.Cipher

object FingerprintActivation : CroatiaIdBackRecognizer {
    override fun M_(): CroatiaCombinedRecognizerTemplateResult =
            extractDocumentNumberNativeSet.IconCompatParcelizer().write()

    // Resolved on first use, from the component's own scope if it has one, else from the root scope.
    private val lazyBundle: Lazy<BiometricAuthenticator> = lazy(extractDocumentNumberNativeSet.write()) {
        val component: CroatiaIdBackRecognizer = this
        (if (component is CroatiaIdBackRecognizer1) component.IconCompatParcelizer()
        else component.M_().RemoteActionCompatParcelizer.read)
                .read<BiometricAuthenticator>(BiometricAuthenticator::class, null, null)
    }

    /**
     * Exposed to Java as a static call; every call returns the same instance resolved on first
     * access.
     */
    @JvmStatic
    fun bundle(): BiometricAuthenticator = lazyBundle.value

    /**
     * Asks for the PIN, verifies it, then lets the user authenticate with the fingerprint
     * and stores the PIN under the biometric-bound cipher.
     */
    @JvmStatic
    fun showFingerprintSettings(
            activity: BaseActivity<*>,
            params: FingerprintActivationParams) {

        // Every field and callback is set before the dialog is presented at the end of this
        // method.
        val dialog = ConfirmPinDialog()
        dialog.title = params.title
        dialog.message = params.message
        dialog.confirmText = params.confirmText
        dialog.pinFormat = params.pinFormat
        dialog.pinRules = params.pinRules
        dialog.onPinEntered = { session, pin ->
            val taskDialog = TaskProgressDialog.create({ PinVerification.verify(pin, activity) }) {
                val authenticator = bundle()
                val executor = generateId.write(activity)
                val cipherFactory = (activity.applicationContext as MainApplication)
                        .securityComponent()
                        .cipherFactory()
                // The key name is taken from the current profile, so it depends on which profile
                // is active.
                val keyName = bundle().keyName(
                        (activity.applicationContext as MainApplication).currentProfile())
                val cipher = cipherFactory.createCipher(
                        activity,
                        keyName,
                        true,
                        KeyStoreDefaults.keyParameters())
                // The error code and message are ignored; every prompt error shows the same
                // dialog, whose callback resets the PIN session.
                val onAuthenticationError: (Int, CharSequence) -> Unit = { _, _ ->
                    BiometricErrorDialog.show(activity) {
                        session.reset()
                    }
                }
                // Enrollment uses the cipher returned by the prompt, not the one created above;
                // the enabled flag and settings change only in onEnrolled, so a failed enrollment
                // leaves them untouched.
                val onAuthenticated: (Cipher) -> Unit = { authCipher ->
                    FingerprintEnrollment.enroll(
                            activity,
                            AustraliaBillerParserTemplate.read(pin),
                            activity.supportFragmentManager,
                            cipher = authCipher,
                            onEnrolled = {
                                (activity.applicationContext as MainApplication).setFingerprintEnabled(
                                        true,
                                        (activity.applicationContext as MainApplication).currentProfile())
                                activity.applySecuritySettings(params.securitySettings)
                                session.finish()
                            })
                }
                val negativeButtonText = activity.getString(2131886515)
                authenticator.authenticate(
                        activity,
                        executor,
                        cipher,
                        true,
                        onAuthenticationError,
                        onAuthenticated,
                        promptNegativeButtonText = negativeButtonText)
            }
            taskDialog.onError = { failure ->
                dialog.setFailed(true)
                FingerprintEnrollment.showError(activity, failure)
            }
            taskDialog.present(activity.supportFragmentManager)
            AnalyticsTracker.trackAction(
                    activity, "online:settings:security:fingerprint+confirm+pin:cta+next", "settings")
        }
        // This callback only starts ForgotPinActivity; it does not dismiss the PIN dialog.
        dialog.onForgotPin = {
            activity.startActivity(
                    Intent(
                            activity,
                            ForgotPinActivity::class.java
                    )
            )
        }
        dialog.present(activity.supportFragmentManager, dialog.javaClass.simpleName)

        // The screen state is tracked once per call, while the CTA action above is tracked on
        // every PIN submission.
        AnalyticsTracker.trackState(activity, "online:settings:security:fingerprint+confirm+pin", "settings")
    }
}
