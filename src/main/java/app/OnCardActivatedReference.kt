/*
 * A no-argument callback that calls onCardActivated on the CardActivationFragment given as its
 * receiver, so any other receiver fails the cast at invoke.
 */
package app

import kotlin.jvm.internal.FunctionReferenceImpl

class OnCardActivatedReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, CardActivationFragment::class.java, "onCardActivated", "onCardActivated()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as CardActivationFragment).onCardActivated()
    }
}
