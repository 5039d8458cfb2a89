package app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.MainApplication
import o.RequestRunner
import o.callAsync

/**
 * Whether biometrics are set up, for login and for signing: kept in the application's secure
 * preferences, and reported to the back end ("act/fpSettings").
 */
object BiometricsStatus {

    @JvmStatic
    fun update(activity: FragmentActivity, configured: Boolean, loginEnabled: Boolean, signingEnabled: Boolean) {
        MainApplication.from(activity).updateBiometricSettings(configured, loginEnabled)
        App.preferences(activity).setSigningEnabled(signingEnabled)
        RequestRunner.execute(report(activity, loginEnabled, signingEnabled)) {}.attach(activity.supportFragmentManager)
    }

    /** The act/fpSettings call with the login (and signing) setting as "true" or "false". */
    @JvmStatic
    fun report(context: Context, loginEnabled: Boolean, signingEnabled: Boolean? = null): () -> Deferred<ApiResult<JsonNode>> = {
        val data = mutableListOf<Map<String, Any?>>(mapOf("fingerprint/login" to loginEnabled.toString()))
        if (signingEnabled != null) data.add(mapOf("fingerprint/signing" to signingEnabled.toString()))
        callAsync { ApiClient(ApiClient.serverUrl).call("act/fpSettings", data) }
    }
}
