package app

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.callAsync
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Login with biometrics: the names of the login keys, and the prompt that unlocks the cipher of
 * one of them. With the application [context] (as the DI container makes it) it also answers
 * whether the device can authenticate.
 */
class BiometricLogin(private val context: Context? = null) : BiometricAuthenticator {

    /** The cipher that the last prompt unlocked, until the login takes it. */
    var unlockedCipher: Cipher? = null

    /** The key name of the public (online) login or of the user's (token) login. */
    fun read(isPublic: Boolean): String = if (isPublic) "biometric_login_public" else "biometric_login"

    override fun promptDescription(isAuthenticated: Boolean): String = keyName((context as? App)?.currentUser())

    /** The key name of [user]'s biometric key; without a known user, the login key. */
    override fun keyName(user: o.CurrentUser?): String = read(false) + (user?.let { "_" + it.displayName() } ?: "")

    override fun isAvailable(): Boolean = context != null &&
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
        BiometricManager.BIOMETRIC_SUCCESS

    override fun getStatusMessage(canAuthenticate: Boolean): String =
        context?.getString(if (canAuthenticate) R.string.biometric_prompt_subtitle else R.string.business_noBiometricError) ?: ""

    /** The PIN is checked by the back end with a login; a wrong one ends in its error. */
    override fun validatePassword(value: String): Deferred<ApiResult<Unit>> = callAsync {
        ApiClient(ApiClient.serverUrl).call("dash/loginToken", listOf(mapOf("pin" to value)))
        Unit
    }

    override fun authenticateWithOwner(
        fragmentActivity: PromptOwner, executor: Executor, cipher: Cipher, forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit, onAuthenticationSucceeded: (Cipher) -> Unit,
        promptTitle: String, promptSubTitle: String, promptNegativeButtonText: String,
    ) = authenticate(fragmentActivity, executor, cipher, forcePasscodeOnlyAuth, onError, onAuthenticationSucceeded,
        promptTitle, promptSubTitle, promptNegativeButtonText)

    override fun authenticate(
        fragmentActivity: PromptHost, executor: Executor, cipher: Cipher, forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit, onAuthenticationSucceeded: (Cipher) -> Unit,
        promptTitle: String, promptSubTitle: String, promptNegativeButtonText: String,
    ) = prompt((fragmentActivity as? ActivityPromptHost)?.activity ?: fragmentActivity as FragmentActivity, executor, cipher, forcePasscodeOnlyAuth, onError,
        onAuthenticationSucceeded, promptTitle, promptSubTitle, promptNegativeButtonText)

    /**
     * Shows the prompt for [cipher]; with [forcePasscodeOnlyAuth] the device credential is
     * accepted instead of a biometric. Success hands on the unlocked cipher, anything else the
     * error code and text.
     */
    fun MediaBrowserCompatCustomActionResultReceiver(
        activity: FragmentActivity,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
    ) = prompt(activity, executor, cipher, forcePasscodeOnlyAuth, onError, onAuthenticationSucceeded,
        activity.getString(android.R.string.untitled), null, activity.getString(android.R.string.cancel))

    private fun prompt(
        activity: FragmentActivity,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
        title: String,
        subtitle: String?,
        negativeButtonText: String,
    ) {
        val prompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                val unlocked = result.cryptoObject?.cipher
                if (unlocked != null) onAuthenticationSucceeded(unlocked) else onError(-1, "No cipher")
            }
        })
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .apply {
                if (forcePasscodeOnlyAuth) {
                    setDeviceCredentialAllowed(true)
                } else {
                    setNegativeButtonText(negativeButtonText)
                }
            }
            .build()
        prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
    }
}
