package o

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.BiometricsManager
import javax.crypto.Cipher

/** The fingerprint setup's name for [BiometricsManager]: the PIN is wrapped by the prompt's cipher. */
object FingerprintEnrollment {
    @JvmStatic
    fun enroll(
        activity: FragmentActivity,
        pin: AustraliaBillerParserTemplate,
        fragmentManager: FragmentManager,
        cipher: Cipher,
        onEnrolled: () -> Unit,
    ) = BiometricsManager.enable(activity, pin, fragmentManager, cipher, onEnrolled)

    @JvmStatic
    fun showError(activity: FragmentActivity, failure: Exception) = BiometricsManager.handleError(activity, failure)
}

/** A forgotten PIN: the PIN reset. */
typealias ForgotPinActivity = app.PinResetActivity

typealias BiometricErrorDialog = app.BiometricErrorDialog

/** The settings of the key that guards the fingerprint PIN: usable only after authentication. */
object KeyStoreDefaults {
    @JvmStatic
    fun keyParameters(): Boolean = app.KeySpecs.defaultSpec()
}

/** The PIN is checked by the back end before the fingerprint setup goes on. */
object PinVerification {
    @JvmStatic
    fun verify(pin: String, activity: FragmentActivity): kotlinx.coroutines.Deferred<ApiResult<Unit>> =
        app.BiometricLogin(activity.applicationContext).validatePassword(pin)
}

/**
 * A call for a screen with its outcome: once presented on the screen's fragment manager the call
 * runs, its value goes to the success step and its error to [onError].
 */
class TaskProgressDialog<T> private constructor(
    private val call: () -> kotlinx.coroutines.Deferred<ApiResult<T>>,
    private val onSuccess: (T?) -> Unit,
) {
    var onError: ((ApiClient.ApiException) -> Unit)? = null

    fun present(fragmentManager: FragmentManager) =
        app.RemoteValidation.create(call, onSuccess).apply { onFailure = { onError?.invoke(it.error) } }.show(fragmentManager)

    companion object {
        @JvmStatic
        fun <T> create(call: () -> kotlinx.coroutines.Deferred<ApiResult<T>>, onSuccess: (T?) -> Unit): TaskProgressDialog<T> =
            TaskProgressDialog(call, onSuccess)
    }
}
