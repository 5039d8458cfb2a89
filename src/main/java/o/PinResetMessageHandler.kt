/*
 * Error callback that hides progress and shows the request error's own message as a tracked
 * failure, with a page code chosen from the verification method.
 */
package o

internal class PinResetMessageHandler(
    private val encoder: SecurityPinResetActivity,
    private val verificationMethod: String
) : Function1<ApiErrors.RequestException, Unit> {
    override fun invoke(p1: ApiErrors.RequestException) =
        onError(p1)

    fun onError(data: ApiErrors.RequestException) {
        encoder.hideProgress()
        // Only the email method maps to the email page code, and any other value uses the phone
        // page code.
        val pageCode = when (verificationMethod) {
            "verificationMethodType/email" -> "prelogin:reset+pin:email:activation+code:error+invalid+email+code"
            else -> "prelogin:reset+pin:insert+phone+information:error+invalid+phone"
        }
        encoder.showTrackedErrorMessage(
            message = data.message!!,
            success = false,
            pageCode = pageCode,
            pageCategory = "activation"
        )
    }
}
