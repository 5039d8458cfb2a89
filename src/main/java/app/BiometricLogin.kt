package app

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Login with biometrics: the names of the login keys, and the prompt that unlocks the cipher of
 * one of them.
 */
class BiometricLogin {

    /** The cipher that the last prompt unlocked, until the login takes it. */
    var unlockedCipher: Cipher? = null

    /** The key name of the public (online) login or of the user's (token) login. */
    fun read(isPublic: Boolean): String = if (isPublic) "biometric_login_public" else "biometric_login"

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
    ) {
        val prompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                val unlocked = result.cryptoObject?.cipher
                if (unlocked != null) onAuthenticationSucceeded(unlocked) else onError(-1, "No cipher")
            }
        })
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(android.R.string.untitled))
            .apply {
                if (forcePasscodeOnlyAuth) {
                    setDeviceCredentialAllowed(true)
                } else {
                    setNegativeButtonText(activity.getString(android.R.string.cancel))
                }
            }
            .build()
        prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
    }
}
