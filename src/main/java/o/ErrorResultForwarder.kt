/*
 * Hands a login error to the activity's handleLoginError, together with the fingerprint flag
 * captured when this handler was built.
 */
package o

import app.AppError.LoginResult
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorResultForwarder(
    private val activity: LoginActivity,
    private val fingerprint: Boolean,
) : Function1<LoginResult, Unit> {
    override operator fun invoke(p1: LoginResult) {
        activity.handleLoginError(p1, fingerprint)
    }
}
