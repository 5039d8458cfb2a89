/*
 * Handles a failed request by hiding the activity's loading indicator first, then showing the
 * failure in an error dialog.
 */
package app

import app.ApiResult as RequestResult

internal class ErrorReporter(
    private val fragment: SecurityPinResetActivity
) : (RequestResult.Failure) -> Unit {

    override fun invoke(it: RequestResult.Failure) {
        SecurityPinResetActivity.hideLoading(fragment)
        ErrorDialogs.show(ErrorDialogs.instance, fragment, it)
    }
}
