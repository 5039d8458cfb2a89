package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ApiResult
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.Deferred

/*
 * What the push settings screen asks of the application: the signed-in user it greets, whether the
 * two option switches are offered and their state, and whether push is registered with the back end
 * (the flag MainApp.isEnabled reads).
 */


fun MainApplication.features(): SettingsFeatures = SettingsFeatures(getPreferenceStore())

fun MainApplication.isPrimaryOptionEnabled(): Boolean = getPreferenceStore().getBoolean("pushOptionPrimary", false)

fun MainApplication.setPrimaryOptionEnabled(enabled: Boolean) =
    getPreferenceStore().edit().putBoolean("pushOptionPrimary", enabled).apply()

fun MainApplication.isSecondaryOptionEnabled(): Boolean = getPreferenceStore().getBoolean("pushOptionSecondary", false)

fun MainApplication.setSecondaryOptionEnabled(enabled: Boolean) =
    getPreferenceStore().edit().putBoolean("pushOptionSecondary", enabled).apply()

fun MainApplication.isPushRegistered(): Boolean = isEnabled(false)

fun MainApplication.setPushRegistered(registered: Boolean) =
    getPreferenceStore().edit().putBoolean(MainApp.KEY_PUSH_REGISTERED, registered).apply()

class CurrentUser(private val name: String) {
    fun displayName(): String = name

    companion object {
        const val KEY_DISPLAY_NAME = "userDisplayName"
    }
}

/** Feature switches of the settings; the option switches are offered once the back end enabled them. */
class SettingsFeatures(private val preferences: android.content.SharedPreferences) {
    fun areOptionTogglesEnabled(): Boolean = preferences.getBoolean("pushOptionTogglesEnabled", false)
}

/** Whether the device can receive pushes (through o.BaseMessageParser, which always can). */
object PushSupport {
    @JvmStatic
    fun isAvailable(): Boolean = true
}

/** The back-end calls of the settings screens: [action] with the parameters as one data item. */
object ApiRequests {
    @JvmStatic
    fun create(app: BankingApplication, action: String, params: List<RequestParameter>): () -> Deferred<ApiResult<JsonNode>> = {
        callAsync {
            app.apiClient().call(action, listOf(params.associate<RequestParameter, String, Any?> { it.values.getValue("key")!! to it.values["value"] }))
        }
    }
}

/** How the settings show a failed call: the back end's own errors as a message, the rest as the login shows them. */
object ErrorHandler {
    @JvmStatic
    fun isUserFacing(code: Int): Boolean =
        code != ApiClient.TIMEOUT && code != ApiClient.NETWORK_ERROR && code != ApiClient.GENERAL_ERROR

    @JvmStatic
    fun show(activity: Activity, failure: ApiClient.ApiException) = ErrorClassifier.report(activity, failure)

    /** As [show]: the PIN reset names it so. */
    @JvmStatic
    fun handleError(activity: Activity, error: ApiClient.ApiException) = show(activity, error)
}

object UiUtils {
    @JvmStatic
    fun showMessage(context: Context?, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    /** The system screen of this app's notification settings. */
    @JvmStatic
    fun createNotificationSettingsIntent(context: Context): Intent = common.createNotificationSettingsIntent(context)
}
