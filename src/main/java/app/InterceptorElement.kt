/*
 * Coroutine context element found through its companion Key. It holds an interceptor that starts
 * as null, and continuationInterceptor returns it.
 */
package app

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Coroutine context element that carries a [ContinuationInterceptor]. */
class InterceptorElement : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<InterceptorElement>

    private var interceptor : ContinuationInterceptor? = null

    fun continuationInterceptor() : ContinuationInterceptor? {
        return interceptor
    }

    public override val key: CoroutineContext.Key<InterceptorElement>
        get() = Key
}
