package app

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.fasterxml.jackson.databind.JsonNode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import o.ApiClient
import o.BankingApplication
import o.ProgressDialogs
import parser.RetryResult
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher

/*
 * The back-end requests a tapped push makes (its entries go as one data item), the dialog that
 * runs them, and the error handling around them.
 */

private fun List<MetadataEntry>.asData(): List<Map<String, Any?>> =
    if (isEmpty()) emptyList() else listOf(associate { (it.key ?: "") to it.value })

/** The action an answer names by its actionTag; null when it names none. */
private fun actionOf(result: JsonNode): ActionResult? =
    result.path("actionTag").asText(null)?.let { tag -> BaseAction().apply { actionTag = tag } }

private fun <T> request(block: () -> T): Deferred<RetryResult<T>> =
    GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        try {
            RetryResult(block())
        } catch (e: Exception) {
            RetryResult<T>(e)
        }
    }

/** How a request is retried: [standard] never retries. */
class RequestPolicy private constructor(val retries: Int) {
    companion object {
        @JvmField
        val standard = RequestPolicy(0)
    }
}

/**
 * A push's request to the back end: the method (e.g. "action/pushNotification") with the push's
 * entries. An action request must answer the action to run; an event may answer none.
 */
object PushRequests {
    @JvmStatic
    fun requestAction(app: BankingApplication, method: String, entries: List<MetadataEntry>): () -> Deferred<RetryResult<ActionResult>> = {
        request {
            actionOf(app.apiClient().call(method, entries.asData()))
                ?: throw ApiClient.ApiException(ApiClient.GENERAL_ERROR, "No action")
        }
    }

    @JvmStatic
    fun requestEvent(app: BankingApplication, method: String, entries: List<MetadataEntry>): () -> Deferred<RetryResult<ActionResult?>> = {
        request { actionOf(app.apiClient().call(method, entries.asData())) }
    }
}

/** A push request made in the open session: it fails without one. */
object SessionPushRequests {
    @JvmStatic
    fun requestAction(app: BankingApplication, method: String, entries: List<MetadataEntry>): () -> Deferred<RetryResult<ActionResult>> = {
        request {
            app.activeSession() ?: throw ApiClient.ApiException(401, "No session")
            actionOf(app.apiClient().call(method, entries.asData()))
                ?: throw ApiClient.ApiException(ApiClient.GENERAL_ERROR, "No action")
        }
    }
}

/** The user's details, loaded after a biometric login. */
object ProfileRequests {
    @JvmStatic
    fun load(app: BankingApplication): () -> Deferred<RetryResult<JsonNode>> = {
        request { app.apiClient().call("getUserDetails", emptyList()) }
    }
}

/**
 * The token login that a biometric prompt unlocks: the prompt's [cipher] unwraps the secret that
 * enabling biometrics wrapped, which logs in ("dash/loginToken") in a fresh session.
 */
object TokenApi {
    @JvmStatic
    fun requestSession(services: PushServices, version: String, pin: String?, cipher: Cipher, loginType: Int): Deferred<RetryResult<Session>> =
        request {
            val secret = pin ?: services.unwrapSecret(cipher)
            val client = services.app.apiClient()
            client.call("establish", emptyList())
            val answer = client.call("dash/loginToken", listOf(mapOf("pin" to secret, "version" to version, "loginType" to loginType)))
            val token = answer.path("token").asText(null)
                ?: throw ApiClient.ApiException(ApiClient.GENERAL_ERROR, "No token")
            Session(token, false)
        }
}

/** The application's services for a push's biometric login. */
class PushServices(val app: BankingApplication) {
    fun biometricPrompts(): BiometricPrompts = BiometricPrompts()

    /** The secret wrapped under the key the prompt unlocked (the one promptDescription names), as BiometricsManager.enable wraps it. */
    fun unwrapSecret(cipher: Cipher): String {
        val keyName = BiometricLogin(app.appContext()).promptDescription(app.isAuthenticated())
        val wrapped = app.appContext().getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
            .getString("wrapped_$keyName", null) ?: throw IllegalStateException("No biometric secret")
        return String(cipher.doFinal(Base64.decode(wrapped, Base64.NO_WRAP)), StandardCharsets.UTF_8)
    }
}

/** The ciphers a biometric prompt unlocks, one a key name. */
class BiometricPrompts {
    /** The cipher of [keyName]: for encryption while the key is new ([encrypt]), else to decrypt. */
    fun createPromptInfo(context: Context, keyName: String, encrypt: Boolean, strongAuth: Boolean): Cipher =
        LoginCipherFactory().createCipher(context, keyName, encrypt, strongAuth)
}

/** Runs a request while a progress dialog shows; its value goes to the callback. */
object RequestDialog {
    @JvmStatic
    fun <T> create(load: () -> Deferred<RetryResult<T>>, onResult: (T?) -> Unit): ProgressDialogs.RequestDialog<T?> =
        ProgressDialogs.forDeferred(load, onResult)
}

/** What a request that failed runs instead of its callback. */
var <T> ProgressDialogs.RequestDialog<T>.onErrorHandler: ((Exception) -> Unit)?
    get() = onError
    set(value) {
        onError = value
    }

/** The errors of a push request: a token error (a lost connection that drops the token), or any other. */
object ErrorHandler {
    @JvmField
    val shared = ErrorHandler

    @JvmStatic
    fun isTokenError(e: Exception): Boolean =
        e is ApiClient.ApiException && o.ErrorClassifier.isNetwork(e) && o.AppFeatureFlags.shouldResetTokenOnNetworkError()

    @JvmStatic
    fun handle(handler: ErrorHandler, activity: Activity, e: Exception) {
        if (e is ApiClient.ApiException) o.ErrorClassifier.report(activity, e) else o.ErrorPresenter(activity).show(e.message)
    }
}

/** The error dialogs of a screen. */
class ErrorDialogs {
    fun forHost(host: ErrorDialogHost): o.ErrorPresenter = o.ErrorPresenter(host as Activity)

    companion object {
        @JvmField
        val instance = ErrorDialogs()

        /** A failed call of a screen that is no [ErrorDialogHost]: its error as the login shows it. */
        @JvmStatic
        fun show(dialogs: ErrorDialogs, activity: Activity, failure: ApiResult.Failure) =
            o.ErrorClassifier.report(activity, failure.exception)
    }
}
