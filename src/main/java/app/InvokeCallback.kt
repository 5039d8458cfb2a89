package app

import kotlin.jvm.functions.Function0

/**
 * A no-argument callback a binding hands to a view: invoking it calls the binding's listener.
 */
class InvokeCallback(private val listener: Listener) : Function0<Unit> {

    interface Listener {
        fun onCallbackInvoke(): Unit?
    }

    override fun invoke() {
        listener.onCallbackInvoke()
    }
}
