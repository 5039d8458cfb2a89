package o

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope
import shared.ScopeResolver

/** The DI scope a screen's objects are resolved in: its own scope, else the container's root. */
fun ComponentCallbacks.getInjectionScope(): Scope = ScopeResolver.scopeOf(this)
