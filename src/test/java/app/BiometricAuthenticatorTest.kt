package app

import org.robolectric.RuntimeEnvironment
import android.content.Context
import hr.telleza.android.jimba.mUCI.sme.rs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class BiometricAuthenticatorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val texts = mutableListOf<String>()

    private val authenticator = object : BiometricAuthenticator {
        override fun getStatusMessage(canAuthenticate: Boolean) = ""
        override fun isAvailable() = true
        override fun authenticateWithOwner(
            fragmentActivity: PromptOwner, executor: Executor, cipher: Cipher, forcePasscodeOnlyAuth: Boolean,
            onError: (Int, CharSequence) -> Unit, onAuthenticationSucceeded: (Cipher) -> Unit,
            promptTitle: String, promptSubTitle: String, promptNegativeButtonText: String,
        ) {
            texts += listOf(promptTitle, promptSubTitle, promptNegativeButtonText)
        }
        override fun authenticate(
            fragmentActivity: PromptHost, executor: Executor, cipher: Cipher, forcePasscodeOnlyAuth: Boolean,
            onError: (Int, CharSequence) -> Unit, onAuthenticationSucceeded: (Cipher) -> Unit,
            promptTitle: String, promptSubTitle: String, promptNegativeButtonText: String,
        ) {
            texts += listOf(promptTitle, promptSubTitle, promptNegativeButtonText)
        }
    }

    @Test
    fun omittedPromptTextsComeFromTheHostAndGivenOnesStay() {
        val host = object : PromptHost {
            override fun getString(resId: Int): String = context.getString(resId)
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        authenticator.authenticate(host, Executor { it.run() }, cipher, true, { _, _ -> }, {}, promptTitle = "Title")
        assertEquals(
            listOf("Title", context.getString(R.string.biometric_prompt_subtitle), context.getString(R.string.button_cancel)),
            texts,
        )
    }
}
