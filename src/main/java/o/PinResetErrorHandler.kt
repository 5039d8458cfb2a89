/*
 * Error callback for a failed request that hides the progress indicator and then passes the
 * activity and the error to the shared ErrorHandler.
 */
package o

internal class PinResetErrorHandler(private val encoder: SecurityPinResetActivity) :
    Function1<ApiErrors.RequestException, Unit> {

    override fun invoke(p1: ApiErrors.RequestException) =
        handle(p1)

    fun handle(error: ApiErrors.RequestException) {
        encoder.hideProgress()
        ErrorHandler.handleError(encoder, error)
    }
}
