/*
 * Registers the given context in a dependency module as a root-scoped singleton of type
 * Application. It then makes the same factory reachable under both the Context and Application
 * keys, so either type resolves to one shared instance. invoke simply forwards to declare.
 */
package app

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

class ApplicationDeclaration(private val context: Context) : Function1<DependencyModule, Unit> {
    override fun invoke(p1: DependencyModule) {
        declare(p1)
    }

    fun declare(module: DependencyModule) {
        // The cast runs only when the definition's lambda is called, and throws ClassCastException
        // if the context is not an Application.
        val definition = DependencyDefinition(
            Scopes.rootQualifier(),
            Application::class,
            null,
            { _, _ -> context as Application },
            DefinitionKind.Singleton,
            emptyList()
        )
        val factory = SingletonFactory(definition)
        module.registerFactory(factory)
        if (module.eager) {
            module.eagerFactories.add(factory)
        }
        val pair = Pair(module, factory)
        val types = arrayOf<KClass<*>>(Context::class, Application::class)
        val pairDefinition = pair.second.definition
        pairDefinition.boundTypes = pairDefinition.boundTypes + types
        // The same instance is also reachable under each bound type.
        for (type in types) {
            val key = definitionKey(
                type,
                pair.second.definition.qualifier,
                pair.second.definition.scopeQualifier
            )
            pair.first.registerMapping(key, pair.second, true)
        }
    }
}
