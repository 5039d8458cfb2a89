/*
 * Callback with no arguments whose invocation has no effect.
 */
package app

import kotlin.jvm.functions.Function0

object ActivationNoOpFunction0 : Function0<Unit> {

    override fun invoke() {
        noOp()
    }

    fun noOp() {
    }

}
