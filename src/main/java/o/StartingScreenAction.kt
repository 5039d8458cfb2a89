/*
 * Opens the next login screen with the given step data, which may be null, and the startingScreen
 * intent extra; a missing intent or extra gives null.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function0

class StartingScreenAction(
    private val activity: LoginActivity,
    private val fingerprint: Boolean,
    private val characters: AlphaCharacters?,
) : Function0<Unit> {
    override fun invoke() {
        LoginActivity.openNextScreen(
            activity,
            fingerprint,
            null,
            characters,
            activity.intent?.getStringExtra("startingScreen"),
            2
        )
    }
}
