/*
 * Describes one registered dependency: its class, optional qualifier, scope, building function,
 * kind and extra bound types, plus an InstanceHolder for the instance. Equality depends on class,
 * qualifier and scope only.
 */
package app

import kotlin.reflect.KClass

class DependencyDefinition<T>(
    val scope: DefinitionQualifier,
    val clazz: KClass<*>,
    var qualifier: DefinitionQualifier?,
    val definition: Function2<DefinitionScope, DefinitionParameters, T>,
    private val kind: DefinitionKind,
    var binds: List<KClass<*>>
) {
    var instanceHolder = InstanceHolder<T>()

    // The scope is only printed when it is not the root scope
    override fun toString(): String = "[$kind:'${ClassNames.fullName(clazz)}'${if (qualifier == null) "" else ",qualifier:$qualifier"}${if (scope == ScopeDirectory.rootQualifier()) "" else ",scope:$scope"}${if (binds.isEmpty()) "" else ",binds:${binds.joinToString(",", transform = ClassNames::fullName)}"}]"

    /**
     * Kind, binds and the definition function are ignored, so two definitions that differ only
     * there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        other as DependencyDefinition<*>

        if (clazz != other.clazz) return false
        if (qualifier != other.qualifier) return false
        if (scope != other.scope) return false

        return true
    }

    override fun hashCode(): Int {
        // A null qualifier starts the hash at 0, and the class and scope hashes are then folded in
        // with factor 31.
        var result = qualifier?.hashCode() ?: 0
        result = 31 * result + clazz.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }
}
