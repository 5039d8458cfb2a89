package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The DI scope of an Android component: its own scope when it has one, else the root scope.
 */
object shouldExtractResidence {

    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun awx_(component: ComponentCallbacks): Scope =
        (component as? AndroidScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
}
