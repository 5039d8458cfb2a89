/*
 * When invoked, creates the instances queued as pending, then empties the queue so they are not
 * created again.
 */
package o

import kotlin.jvm.functions.Function0

public class ScopeClearAction(private val container: DependencyContainer) : Function0<Unit> {
    override fun invoke() = clearScope()

    public fun clearScope() = container.instanceRegistry.run {
        createInstances(pendingInstances)
        pendingInstances.clear()
    }
}
