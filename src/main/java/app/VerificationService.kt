package app

import kotlinx.coroutines.CoroutineScope

/**
 * The back-end side of a verification (app.VerificationMethodViewModel): it starts a verification
 * of a method type and takes the value the user entered, within the caller's scope.
 */
interface VerificationService {
    /** Starts a verification by [methodType]; the answer's text. */
    fun start(methodType: String, scope: CoroutineScope): String

    /** Sends the entered [value]; the back end's answer. */
    fun submit(value: String, scope: CoroutineScope): Any?
}

/** How a verification screen is set up: the method it verifies by (e.g. "verificationMethodType/phoneNumber"). */
class VerificationMethodConfig(val methodType: String)

/** The back end's verdict on a verification code, under the name this package gives it. */
typealias VerificationResult = o.VerificationResult

/** Turns a verification verdict into the event its screen shows. */
object VerificationResultMapper {
    /**
     * Accepted: the screen proceeds. Refused: the error (the verdict's code) is shown and
     * [onDismissed] runs once it is dismissed. Without a [config] no verification was started, so
     * there is no event.
     */
    @JvmStatic
    fun toEvent(result: VerificationResult, service: VerificationService, config: VerificationMethodConfig?, onDismissed: (() -> Unit)?): NavigationAction? {
        if (config == null) return null
        if (result.isSuccessful) return VerificationMethodViewModel.Companion.Proceed
        val code = result.errorCode ?: o.ApiClient.GENERAL_ERROR
        return UiEvent.Failure(o.ApiClient.ApiException(code, "verification refused (${config.methodType})"), onDismissed ?: {})
    }
}
