package shared

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Finds the DI scope of a screen: its own scope when it has one, else the container's root scope.
 */
object ScopeResolver {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope =
        (component as? AndroidScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
}
