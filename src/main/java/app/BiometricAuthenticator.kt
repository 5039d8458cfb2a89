package app

import hr.telleza.android.jimba.mUCI.sme.rs.R
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Deferred
import java.util.concurrent.Executor
import javax.crypto.Cipher

interface BiometricAuthenticator {

    fun getStatusMessage(canAuthenticate: Boolean): String

    fun isAvailable(): Boolean

    /** The name of the key store key that guards [user]'s biometric secret. */
    fun keyName(user: o.CurrentUser?): String

    /** Checks the user's PIN (password) with the back end before biometrics are set up. */
    fun validatePassword(value: String): Deferred<ApiResult<Unit>>


    /**
     * The default prompt texts are looked up through fragmentActivity.getString whenever a caller
     * omits them.
     */
    fun authenticateWithOwner(
        fragmentActivity: PromptOwner,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
        promptTitle: String = fragmentActivity.getString(R.string.biometric_prompt_title),
        promptSubTitle: String = fragmentActivity.getString(R.string.biometric_prompt_subtitle),
        promptNegativeButtonText: String = fragmentActivity.getString(R.string.button_cancel)
    )

    /**
     * Same contract as authenticateWithOwner, but takes a PromptHost.
     */
    fun authenticate(
        fragmentActivity: PromptHost,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
        promptTitle: String = fragmentActivity.getString(R.string.biometric_prompt_title),
        promptSubTitle: String = fragmentActivity.getString(R.string.biometric_prompt_subtitle),
        promptNegativeButtonText: String = fragmentActivity.getString(R.string.button_cancel)
    )

    /**
     * The prompt for a screen that is a plain FragmentActivity; [cancelLabel] is its negative
     * button.
     */
    fun showBiometricPrompt(
        activity: FragmentActivity,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
        cancelLabel: String = activity.getString(R.string.button_cancel),
    ) {
        val host = activity as? PromptHost ?: ActivityPromptHost(activity)
        authenticate(host, executor, cipher, forcePasscodeOnlyAuth, onError, onAuthenticationSucceeded,
            promptNegativeButtonText = cancelLabel)
    }

    /** The key name a push's biometric login unlocks: the current user's, under which enabling biometrics wrapped the secret. */
    fun promptDescription(isAuthenticated: Boolean): String

    /** The prompt on a plain activity (a FragmentActivity), with the default texts. */
    fun authenticate(
        activity: android.app.Activity,
        executor: Executor,
        cipher: Cipher,
        forcePasscodeOnlyAuth: Boolean,
        onError: (Int, CharSequence) -> Unit,
        onAuthenticationSucceeded: (Cipher) -> Unit,
    ) = showBiometricPrompt(activity as FragmentActivity, executor, cipher, forcePasscodeOnlyAuth, onError, onAuthenticationSucceeded)

    /**
     * The empty companion lets extensions be declared on BiometricAuthenticator itself.
     */
    companion object
}
