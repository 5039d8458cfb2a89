/*
 * Adapts a StateObserver to a one-argument Kotlin function: each call passes a non-null state to
 * onStateChanged and ignores null.
 */
package app

import kotlin.jvm.internal.Lambda
import o.LifecycleState as ViewState
import o.StateObserver

class StateObserverCallback(
    private val resource: StateObserver
) : Lambda<Unit>(1), Function1<ViewState?, Unit> {

    override fun invoke(state: ViewState?) {
        handle(state)
    }

    fun handle(state: ViewState?) {
        if (state != null) {
            resource.onStateChanged(state)
        }
    }

}
