package o

import android.content.Context
import android.util.Base64

/**
 * What the application gives the payment screen: the back end and the session its calls run in,
 * the user and whether they confirmed the payment, and where the payment key is kept. The
 * application implements it (the members keep their state in [PaymentSession]).
 */
interface App {
    val apiService: ApiService
        get() = ApiClient(ApiClient.serverUrl).endpoint(ApiService::class, "makePayment")

    /** The session the back end named in its last answer; null before it named one. */
    val sessionId: String?
        get() = PaymentSession.sessionId

    /** The user the login named. */
    val user: CurrentUser?
        get() = (this as? app.App)?.currentUser()

    /** Keeps the session an answer names for the next call. */
    fun handleResponse(response: ApiResponse<*>) {
        response.sessionId?.let { PaymentSession.sessionId = it }
    }

    /** Whether [user] confirmed who they are for the payment under way. */
    fun setAuthenticated(authenticated: Boolean, user: CurrentUser?) {
        PaymentSession.authenticatedUser = if (authenticated) user?.displayName() ?: "" else null
    }

    /** Keeps the payment key that secure storage gave, encoded, in the secure preferences. */
    fun saveKey(bytes: ByteArray) {
        (this as Context).getSharedPreferences("secure_preferences", Context.MODE_PRIVATE).edit()
            .putString("payment_key", Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
    }

    /** The account a payment's reference is booked to: the part before its '/' ("acc-1/42" is acc-1). */
    fun getAccountNumber(reference: String?): String? = reference?.substringBefore('/')
}

/** The state of the payment under way. */
object PaymentSession {
    @Volatile
    @JvmStatic
    var sessionId: String? = null

    /** The name of the user who confirmed the payment; null while none did. */
    @Volatile
    @JvmStatic
    var authenticatedUser: String? = null
}
