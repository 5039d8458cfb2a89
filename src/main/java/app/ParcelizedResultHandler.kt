/*
 * Routes a request failure by the integer that Failure.dispatch returns for it. On the matching
 * code, the activity stores a verification step built from the suffix and opens it. Every other
 * code goes to the error dialog.
 */
package app

import app.ApiResult as RequestResult
import app.PinResetActivity as SecurityPinResetActivity

internal class ParcelizedResultHandler(
    private val fragment: SecurityPinResetActivity,
    private val traceNameSuffix: String
) : (RequestResult.Failure) -> Unit {

    override fun invoke(result: RequestResult.Failure) {
        // Failure 92884 opens the verification step; any other failure is shown as an error.
        if ((RequestResult.Failure.dispatch(
                arrayOf<Any>(result),
                -1577205495,
                1577205495,
                System.identityHashCode(result)
            ) as Int) == 92884
        ) {
            // The step is stored before openPendingStep is called. The return keeps this path from
            // also showing an error dialog.
            SecurityPinResetActivity.setPendingStep(
                fragment,
                SecurityPinResetActivity.VerificationStep(traceNameSuffix)
            )
            SecurityPinResetActivity.openPendingStep(fragment)
            return
        }
        ErrorDialogs.show(ErrorDialogs.instance, fragment, result)
    }
}
