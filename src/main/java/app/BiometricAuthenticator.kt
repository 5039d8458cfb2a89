package app

import hr.telleza.android.jimba.mUCI.sme.rs.R
import java.util.concurrent.Executor
import javax.crypto.Cipher

interface BiometricAuthenticator {

    fun getStatusMessage(canAuthenticate: Boolean): String

    fun isAvailable(): Boolean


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
     * The empty companion lets extensions be declared on BiometricAuthenticator itself.
     */
    companion object
}
