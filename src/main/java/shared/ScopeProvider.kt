package shared

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A screen host whose lifecycle bounds the work its elements start. */
typealias LifecycleHolder = LifecycleOwner

/** Gives the coroutine scope that ends with a host's lifecycle. */
object ScopeProvider {
    fun scopeOf(holder: LifecycleHolder): CoroutineScope = holder.lifecycleScope
}

/** The lifecycle stage on which a presenter method is called. */
class LifecycleStage private constructor() {
    enum class Event { ON_DESTROY }
}

/** Marks a presenter method that runs at the given lifecycle stage of its screen. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LifecycleCallback(val event: LifecycleStage.Event)
