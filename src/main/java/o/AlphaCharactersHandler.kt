/*
 * Continues a non-final login with the stored pin. The follow-up is a StartingScreenAction that
 * opens the next screen with the received step data, which may be null.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1

class AlphaCharactersHandler(
    private val activity: LoginActivity,
    private val pin: String,
    private val fingerprint: Boolean,
) : Function1<AlphaCharacters?, Unit> {

    override fun invoke(p1: AlphaCharacters?) {
        LoginFlow.completeLogin(
            activity as LoginHost,
            false,
            activity.viewModelDelegate.value,
            pin,
            StartingScreenAction(activity, fingerprint, p1),
        )
    }
}
