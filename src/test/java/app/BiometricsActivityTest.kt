/*
 * Exercises BiometricsActivity using an in-memory AndroidKeyStore provider, a local backend
 * started with the PIN the tests confirm successfully, and ShadowBiometricManager's enrolled flag.
 * confirmPin ticks the setup checkbox, enters a PIN and confirms. The test then reads the prompt's
 * callback and crypto object from androidx.biometric's BiometricViewModel by reflection and calls
 * the callback itself. The first test enables biometrics and later decrypts the wrapped PIN with a
 * cipher from the same key. The second shows that a wrong PIN, a cancelled or failed prompt, and
 * missing biometrics all leave login off.
 */
package app

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import o.ApiClient
import o.KeyStoreManagerTest
import o.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.security.Security

@RunWith(RobolectricTestRunner::class)
class BiometricsActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var backend: BackendServer
    private val before = ApiClient.serverUrl

    @Before
    fun setUp() {
        // The provider is added only if none named AndroidKeyStore is registered, so repeated
        // setUps do not stack providers.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreManagerTest.MemoryKeyStore())
        // The second argument is the PIN that confirmPin later succeeds with and that the
        // decrypted value must equal.
        backend = BackendServer.start(0, "482913")
        ApiClient.serverUrl = "http://127.0.0.1:${backend.port()}/api"
        // Biometrics are available by default; the second test turns them off for its last part.
        biometrics(true)
    }

    @After
    fun tearDown() {
        // Clears stored keys so a key from one test is not found by the next; the provider itself
        // stays registered.
        KeyStoreManagerTest.MemoryKeyStore.keys.clear()
        ApiClient.serverUrl = before
        backend.stop()
    }

    @Test
    fun enablingBiometricsWrapsThePinThatALaterPromptUnlocks() {
        val activity = confirmPin("482913")
        waitUntil { promptShown(activity) }
        // Reporting success with the crypto object the prompt was given stands for the user's
        // fingerprint unlocking it.
        promptCallback(activity)!!.onAuthenticationSucceeded(result(promptCrypto(activity)))

        // Waits for both the activity closing and the backend reporting login as "true".
        waitUntil { activity.isFinishing && reportedLogin() == "true" }
        assertTrue(app.isBiometricLoginEnabled())

        // A later login: the prompt unlocks the decrypting cipher of the same key.
        val authenticator = BiometricLogin(app)
        // Uses the same key name as the enabling step, derived from the current user, so it opens
        // what that step wrapped.
        val decrypt = app.cryptoComponent().cipherFactory().createCipher(app, authenticator.keyName(app.currentUser()), false, KeySpecs.defaultSpec())
        val login = Robolectric.buildActivity(BiometricsActivity::class.java).setup().get()
        var unlocked: String? = null
        // The error callback is ignored; on success the Base64 value stored under "wrapped_" plus
        // the key name is decoded and decrypted with the unlocked cipher.
        authenticator.showBiometricPrompt(login, ExecutorProvider.mainExecutor(login), decrypt, false, { _, _ -> }, {
            val stored = app.securePreferences().getString("wrapped_" + authenticator.keyName(app.currentUser()), null)!!
            unlocked = String(it.doFinal(android.util.Base64.decode(stored, android.util.Base64.NO_WRAP)), Charsets.UTF_8)
        })
        promptCallback(login)!!.onAuthenticationSucceeded(result(promptCrypto(login)))
        // The decrypted text equals the PIN confirmed during setup.
        assertEquals("482913", unlocked)
    }

    @Test
    fun aWrongPinACancelledOrFailedPromptAndMissingBiometricsLeaveBiometricsOff() {
        val wrong = confirmPin("111111")
        // A wrong PIN ends in a dialog once the looper is idle, and no prompt is ever created.
        waitUntil { shadowOf(Looper.getMainLooper()).isIdle && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        assertFalse(promptShown(wrong))

        val cancelled = confirmPin("482913")
        waitUntil { promptShown(cancelled) }
        promptCallback(cancelled)!!.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel")
        // Called with ?. so it is skipped if no callback is kept after the error.
        promptCallback(cancelled)?.onAuthenticationFailed()
        idle()
        // After cancel and failure the activity stays open, login stays off and no wrapped key is
        // stored.
        assertFalse(cancelled.isFinishing)
        assertFalse(app.isBiometricLoginEnabled())
        assertTrue(app.securePreferences().all.keys.none { it.startsWith("wrapped_") })

        // With biometrics unavailable, ticking the box shows a MessageFragment in frameLayout, and
        // closing it leaves the box unticked.
        biometrics(false)
        val none = Robolectric.buildActivity(BiometricsActivity::class.java).setup().get()
        idle()
        setupBinding(none).checkBox.performClick()
        idle()
        val message = none.supportFragmentManager.findFragmentById(none.binding.frameLayout.id) as MessageFragment
        message.requireView().requireViewById<View>(hr.telleza.android.jimba.mUCI.sme.rs.R.id.closeButton).performClick()
        idle()
        assertFalse(setupBinding(none).checkBox.isChecked)
        assertFalse(app.isBiometricLoginEnabled())
    }

    /**
     * Each call builds a new activity, so the second test can run three attempts in a row.
     */
    private fun confirmPin(pin: String): BiometricsActivity {
        val activity = Robolectric.buildActivity(BiometricsActivity::class.java).setup().get()
        idle()
        val binding = setupBinding(activity)
        // The box starts unticked, and ticking it shows the password group for the PIN.
        assertFalse(binding.checkBox.isChecked)
        binding.checkBox.performClick()
        assertEquals(View.VISIBLE, binding.passwordGroup.visibility)
        binding.passwordInput.setText(pin)
        binding.confirmButton.performClick()
        return activity
    }

    // The login setting as the back end answers a report of the signing setting (off, as the login screen sends it).
    private fun reportedLogin(): String? =
        ApiClient(ApiClient.serverUrl).call("act/fpSettings", listOf(mapOf("fingerprint/signing" to "false"))).path("login").textValue()

    /**
     * Looks up the setup screen by its tag FingerprintSetupFragment and returns its binding.
     */
    private fun setupBinding(activity: BiometricsActivity): FragmentFingerprintSetupBinding =
        (activity.supportFragmentManager.findFragmentByTag("FingerprintSetupFragment") as FingerprintSetupFragment).requireBinding()

    // The prompt's callback and crypto object as androidx.biometric keeps them for the activity.
    private fun promptCallback(activity: BiometricsActivity): BiometricPrompt.AuthenticationCallback? =
        viewModelValue(activity, "getClientCallback") as BiometricPrompt.AuthenticationCallback?

    private fun promptShown(activity: BiometricsActivity) = viewModelValue(activity, "getCryptoObject") != null

    /**
     * Fails the test if the prompt has not been given a crypto object yet.
     */
    private fun promptCrypto(activity: BiometricsActivity): BiometricPrompt.CryptoObject =
        assertNotNullAnd(viewModelValue(activity, "getCryptoObject") as BiometricPrompt.CryptoObject?)

    /**
     * Gets the activity-scoped BiometricViewModel and calls a private getter on it by name; the
     * result is null while the value is unset.
     */
    private fun viewModelValue(activity: BiometricsActivity, getter: String): Any? {
        val model = ViewModelProvider(activity).get(BiometricViewModel::class.java)
        return BiometricViewModel::class.java.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(model)
    }

    // A biometric success as the prompt reports it (authentication type 2: biometric).
    private fun result(crypto: BiometricPrompt.CryptoObject): BiometricPrompt.AuthenticationResult =
        BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(crypto, 2)

    /**
     * Asserts the value is present and returns it as non-null.
     */
    private fun <T> assertNotNullAnd(value: T?): T {
        assertNotNull(value)
        return value!!
    }

    /**
     * Sets whether the shadowed BiometricManager reports that biometrics can authenticate.
     */
    private fun biometrics(enrolled: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 500 times, 10 ms apart, idling the looper before each check, and fails if the
     * condition never holds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("condition not met")
    }
}
