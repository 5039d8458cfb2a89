package shared

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/** The DI scopes element views resolve their view models from, under the names they use. */
typealias ComponentScopes = app.ComponentScopes
typealias InjectionScope = app.ComponentScopes.ScopeHandle
typealias InjectionParameters = org.koin.core.parameter.ParametersHolder
typealias PlatformTools = org.koin.mp.KoinPlatformTools

/** The started DI application, if any: its container's root scope. */
object InjectionContext {
    val application: InjectionApplication?
        get() = GlobalContext.getOrNull()?.let { InjectionApplication(it) }
}

class InjectionApplication(koin: org.koin.core.Koin) {
    @OptIn(KoinInternalApi::class)
    val container = InjectionContainer(InjectionScope(koin.scopeRegistry.rootScope))
}

class InjectionContainer(val rootScope: InjectionScope)
