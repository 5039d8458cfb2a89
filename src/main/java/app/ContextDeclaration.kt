/*
 * Registers the given context in a dependency module as a root-scoped singleton of type Context,
 * adding the factory to the eager list when the module is eager; unlike the Application
 * declaration, it binds no extra types.
 */
package app

import android.content.Context

class ContextDeclaration(private val context: Context) : Function1<DependencyModule, Unit> {
    override fun invoke(p1: DependencyModule) {
        declare(p1)
    }

    fun declare(module: DependencyModule) {
        val definition = DependencyDefinition(
            Scopes.rootQualifier(),
            Context::class,
            null,
            { _, _ -> context },
            DefinitionKind.Singleton,
            emptyList()
        )
        val factory = SingletonFactory(definition)
        module.registerFactory(factory)
        if (module.eager) {
            module.eagerFactories.add(factory)
        }
        Pair(module, factory)
    }
}
