/*
 * Joins the full class name, the qualifier value and the scope with colons; a null qualifier
 * leaves the middle part empty.
 */
package app

import kotlin.reflect.KClass

class DefinitionKeys {
    companion object {
        @JvmStatic
        fun buildKey(
            clazz: KClass<*>,
            qualifier: DefinitionQualifier?,
            scope: DefinitionQualifier
        ): String = "${ClassNames.fullName(clazz)}:${qualifier?.value() ?: ""}:$scope"
    }
}
