/*
 * Builds, once when the file is initialized, a dependency module with one singleton definition
 * that creates a ProvidedServiceImpl for ProvidedService under the root scope qualifier. The
 * declaration lambda registers the factory and also queues it for eager creation when the module
 * reports createdAtStart.
 */
@file:JvmName("ProvidedServiceModule")

package app

// Module holding a single definition of ProvidedService, bound to the root scope.
private val serviceModule: DependencyModule = run {
    val declaration: (DependencyModule) -> Unit = { module ->
        val definition: (DependencyScope, DefinitionParameters) -> ProvidedService = { _, _ -> ProvidedServiceImpl() }
        val rootQualifier: ScopeQualifier = ScopeRegistrar.rootScopeQualifier()
        val descriptor = DefinitionDescriptor(
            rootQualifier,
            ProvidedService::class,
            null,
            definition,
            DefinitionKind.Singleton,
            emptyList()
        )
        val factory = SingletonInstanceFactory(descriptor)
        module.register(factory)
        if (module.createdAtStart) {
            module.eagerFactories.add(factory)
        }
        Pair(module, factory)
    }
    val module = DependencyModule(false)
    declaration(module)
    module
}

fun providedServiceModule(): DependencyModule {
    // Every call returns the same module built above, so the definition is registered only once.
    return serviceModule
}
