/*
 * Stores the received TextColor in the setter first, then resumes the login through
 * LoginActivity.continueLogin with the same fingerprint flag and pin.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PrefixTextColorHandler(
    private val setter: TextColorSetter,
    private val activity: LoginActivity,
    private val fingerprint: Boolean,
    private val pin: String,
) : Function1<TextColor<*>, Unit> {

    override fun invoke(p1: TextColor<*>) {
        setter.update(p1)
        LoginActivity.continueLogin(activity, fingerprint, pin)
    }
}
