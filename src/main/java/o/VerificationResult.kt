package o

/**
 * The back end's verdict on a verification code of the PIN reset: accepted (with the id of the
 * request it opened and the data it gives for the new PIN) or refused with an error code.
 */
class VerificationResult(
    val isSuccessful: Boolean,
    val requestId: String?,
    val errorCode: Int?,
    val pinData: String?,
)

/** Whether the user was authenticated for the PIN reset; refused with an error code. */
class AuthResult(val isSuccessful: Boolean, val errorCode: Int?)

/** An answer with the parameters (key, value) the back end gives back: [app.ActionResponse]. */
typealias ParametrizedData = app.ActionResponse
