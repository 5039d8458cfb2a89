/*
 * Wraps a stored module list as a no-argument function that adds those modules to the given
 * KoinApplication when it is invoked.
 */
package o

import kotlin.jvm.functions.Function0
import org.koin.core.KoinApplication
import org.koin.core.module.Module

public class ResultUpdateAction(private val innerResult: KoinApplication, private val usefulResult: List<Module>) : Function0<Unit> {
    override fun invoke() = runUpdate()

    public fun runUpdate() {
        innerResult.modules(usefulResult)
    }
}
