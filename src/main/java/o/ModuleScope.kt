package o

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's scope under the name the converter lambdas of o use (beside the other Koin names in
 * CyprusOldIdBackRecognizer.kt and DependencyComponent.kt).
 */

/** The scope of a module, where its definitions are resolved. */
typealias ModuleScope = Scope

/** Resolves an instance of the type in this scope, with the one value given as its parameter. */
fun <T : Any> Scope.resolve(type: KClass<T>, parameter: Any?): T = get(type, null) { parametersOf(parameter) }
