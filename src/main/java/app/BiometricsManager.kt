package app

import android.content.Context
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import o.AustraliaBillerParserTemplate
import o.ErrorPresenter
import o.MainApplication
import hr.telleza.android.jimba.mUCI.sme.rs.R
import javax.crypto.Cipher

/**
 * Biometric login and signing: the user's secret is wrapped by the cipher a biometric prompt
 * unlocked (its key lives in the Android key store) and kept, with the cipher's IV, in the secure
 * preferences; a later prompt's cipher unwraps it again.
 */
object BiometricsManager {

    private const val WRAPPED = "wrapped_"

    /**
     * Wraps [credential] with the authenticated encrypting [cipher] under the current user's key
     * name, then runs [onEnabled] (by default the screen's listener is told that biometrics were
     * switched on, which records and reports the setting).
     */
    @JvmStatic
    fun enable(
        activity: FragmentActivity,
        credential: AustraliaBillerParserTemplate,
        @Suppress("UNUSED_PARAMETER") fragmentManager: FragmentManager,
        cipher: Cipher,
        onEnabled: () -> Unit = { (activity as? FingerprintSetupFragment.Listener)?.onBiometricsToggled(true) },
    ) {
        val keyName = keyName(activity)
        val bytes = AustraliaBillerParserTemplate.toByteArray(credential)
        val wrapped = cipher.doFinal(bytes)
        bytes.fill(0)
        MainApplication.from(activity).securePreferences().edit()
            .putString(WRAPPED + keyName, Base64.encodeToString(wrapped, Base64.NO_WRAP))
            .putString("iv_$keyName", Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            .apply()
        onEnabled()
    }

    /** Forgets the wrapped secret and its IV; biometric login and signing are off afterwards. */
    @JvmStatic
    fun reset(context: Context) {
        val keyName = keyName(context)
        MainApplication.from(context).securePreferences().edit()
            .remove(WRAPPED + keyName)
            .remove("iv_$keyName")
            .apply()
    }

    /** Shows why enabling failed: the back end's message, or the general biometrics error. */
    @JvmStatic
    fun handleError(activity: FragmentActivity, e: Exception) {
        ErrorPresenter(activity).show(e.message ?: activity.getString(R.string.business_biometricError))
    }

    private fun keyName(context: Context): String =
        BiometricLogin().keyName(MainApplication.from(context).currentUser())
}
