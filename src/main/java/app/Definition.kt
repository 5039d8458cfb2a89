package app

import kotlin.reflect.KClass

/** A definition as the module checks see it (DefinitionUtils): a [DependencyDefinition]. */
typealias Definition<T> = DependencyDefinition<T>

/** The type a definition is declared for. */
val Definition<*>.type: KClass<*>
    get() = clazz

/** The other types a definition is bound to (its binds). */
var Definition<*>.boundTypes: List<KClass<*>>
    get() = binds
    set(value) {
        binds = value
    }

/** The qualifier of the scope a definition is made in. */
val Definition<*>.scopeQualifier: DefinitionQualifier
    get() = scope

/** The key a definition is kept under in a module: type, qualifier and scope. */
fun definitionKey(clazz: KClass<*>, qualifier: DefinitionQualifier?, scope: DefinitionQualifier): String =
    DefinitionKeys.buildKey(clazz, qualifier, scope)
