package o

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** The DI container (the started Koin application). */
typealias DiContainer = Koin

/** A component that resolves its dependencies from the container. */
interface DiComponent {
    fun getContainer(): DiContainer
}

/** A component that has a scope of its own. */
interface ScopedDiComponent : DiComponent {
    fun getScope(): Scope
}

/**
 * Where components find the container and how their lazy dependencies synchronise.
 */
object DiPlatform {
    @JvmStatic
    fun defaultLazyMode(): LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED

    @JvmStatic
    fun defaultContext(): DiContext = DiContext

    object DiContext {
        /** Throws IllegalStateException while the container is not started. */
        fun requireContainer(): DiContainer = GlobalContext.get()
    }
}
