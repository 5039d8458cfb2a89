package o

import kotlin.jvm.functions.Function0

/**
 * Defers update until invoked; every invoke reloads the modules again.
 */
public class ResultUpdateAction(private val innerResult: DependencyApplication, private val usefulResult: List<DependencyModule>) : Function0<Unit> {
    override fun invoke() = runUpdate()

    public fun runUpdate() = DependencyApplication.update(innerResult, usefulResult)
}
