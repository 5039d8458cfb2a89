/*
 * Creates screen models by resolving them from a scope with the stored type, qualifier and
 * parameters, ignoring the requested class. The overload that takes extras delegates to
 * FactoryDefaults.
 */
package o

public class ScopeModelFactory<T : ScreenModel> public constructor(private val scope: Scope, private val parameters: ModelParameters<T>) : ScreenModelProvider.Factory {
    @kotlin.Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun <T : ScreenModel> create(clazz: Class<T>): T = scope.get<T>(parameters.type, parameters.qualifier, parameters.parameters) as T

    override fun create(clazz: Class<*>, qualifier: ModelExtras): ScreenModel = FactoryDefaults.create(this, clazz, qualifier)
}
