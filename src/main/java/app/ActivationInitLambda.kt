/*
 * Callback with no arguments that only resumes activation on the host.
 */
package app

import kotlin.jvm.functions.Function0

internal class ActivationInitLambda(
    private val host: ActivationActivity
) : Function0<Unit> {

    override fun invoke() {
        host.continueActivation()
    }

}
