package o

import android.content.ComponentCallbacks
import app.ComponentScopes

/**
 * The DI scope of an Android component as the resolver lambdas of o reach it
 * (`callbacks.scopeOf.resolve(...)`): the component's own scope when it has one, else the root scope.
 */
val ComponentCallbacks.scopeOf: ComponentScopes.ScopeHandle
    get() = ComponentScopes.scopeOf(this)
