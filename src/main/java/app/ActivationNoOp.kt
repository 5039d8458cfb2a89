/*
 * Callback that accepts a string, ignores it and does nothing.
 */
package app

import kotlin.jvm.functions.Function1

object ActivationNoOp : Function1<String, Unit> {

    override fun invoke(p1: String) {
        handle(p1)
    }

    fun handle(s: String) {
    }

}
