/*
 * Opens the next login screen with no step data, passing the startingScreen intent extra, or null
 * when the intent or extra is absent.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function0

class StartingScreenLauncher(
    private val activity: LoginActivity,
    private val fingerprint: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        LoginActivity.openNextScreen(activity, fingerprint, null, null, activity.intent?.getStringExtra("startingScreen"), 6)
    }
}
