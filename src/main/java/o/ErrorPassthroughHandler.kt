/*
 * Forwards each login error unchanged to LoginActivity.onLoginError for the held activity, with no
 * rewriting.
 */
package o

import app.AppError.LoginResult
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ErrorPassthroughHandler(
    private val activity: LoginActivity,
) : Function1<LoginResult, Unit> {

    override fun invoke(p1: LoginResult) {
        LoginActivity.onLoginError(activity, p1)
    }
}
