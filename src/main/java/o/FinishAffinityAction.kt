/*
 * Gives the logged-in account to the activity first, then finishes it and the activities below it
 * with the same affinity.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function0

class FinishAffinityAction(
    private val activity: LoginActivity,
    private val parser: AccountParser,
) : Function0<Unit> {
    override fun invoke() {
        activity.onLoggedIn(parser)
        activity.finishAffinity()
    }
}
