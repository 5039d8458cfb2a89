@file:OptIn(KoinInternalApi::class)

package o

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's component lookup under the names RecognitionProcessLambda uses (beside the other Koin
 * names in CyprusOldIdBackRecognizer.kt).
 */

/** A class that resolves its dependencies from the running Koin. */
typealias DependencyComponent = KoinComponent

/** A component with a scope of its own. */
typealias ScopedDependencyComponent = KoinScopeComponent

/** A definition's qualifier (its name). */
typealias DependencyQualifier = Qualifier

/** The component's own scope. */
fun KoinScopeComponent.getScope(): Scope = scope

/** The running Koin the component resolves from. */
fun KoinComponent.getContainer(): Koin = getKoin()

/** The running Koin's scopes, as RecognitionProcessLambda reaches the root scope. */
class DependencyRegistry(private val koin: Koin) {
    /** The root scope, where module definitions are resolved. */
    val rootScope: Scope
        get() = koin.scopeRegistry.rootScope
}

/** The registry of the running Koin's scopes. */
val Koin.registry: DependencyRegistry
    get() = DependencyRegistry(this)

/** Resolves an instance of the type in this scope; parameters, when given, build its ParametersHolder. */
@Suppress("UNCHECKED_CAST")
fun Scope.resolve(type: KClass<*>, qualifier: Qualifier?, parameters: Function0<*>?): Any =
    get<Any>(type, qualifier, parameters as (() -> ParametersHolder)?)
