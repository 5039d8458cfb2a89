/*
 * On a Unit result, continues a non-final login with the pin. The follow-up is a
 * StartingScreenLauncher, which opens the next screen without step data.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1

class LoginResultHandler(
    private val activity: LoginActivity,
    private val pin: String,
    private val fingerprint: Boolean,
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        LoginFlow.completeLogin(
            activity as LoginHost,
            false,
            activity.viewModelDelegate.value,
            pin,
            StartingScreenLauncher(activity, fingerprint),
        )
    }
}
