package o

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import shared.ScopeResolver
import kotlin.reflect.KClass

/**
 * The DI scope of a screen: its own scope when it has one, else the container's root scope.
 */
fun componentScope(component: ComponentCallbacks): Scope = ScopeResolver.scopeOf(component)

/**
 * Resolves an instance of the class from this scope (throws when nothing provides it).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Scope.resolveInstance(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get<Any>(clazz, qualifier, parameters) as T
