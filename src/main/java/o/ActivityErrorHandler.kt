/*
 * Shows a login error on the activity through ErrorReporter. An error whose cause is an
 * IOException is first rewritten into a new LoginResult with code 7 and the original message.
 */
package o

import app.AppError.LoginResult
import java.io.IOException
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ActivityErrorHandler(
    private val activity: LoginActivity,
) : Function1<LoginResult, Unit> {
    override fun invoke(p1: LoginResult) {
        // Network failures are reported with error code 7
        ErrorReporter.showError(ErrorReporter.INSTANCE, activity, when (p1.cause) {
                    is IOException ->
                        LoginResult(
                            7, p1.message
                        )
                else -> p1
                } )
    }
}
