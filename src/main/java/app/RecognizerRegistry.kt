/*
 * Builds a dependency module holding two singleton definitions under the root qualifier: a
 * resource provider over a resource source built from the application context, and a state
 * repository built from that context. Each factory is registered and, when createdAtStart is true,
 * also added to the eager factories.
 */
@file:JvmName("RecognizerRegistry")

package app

/**
 * Module holding the singleton definitions for [ResourceProvider] and [StateRepository].
 */
val recognizer: DependencyModule = DependencyModule(false)
    .apply {
        val registration = SingletonFactory(
            InstanceDefinition<ResourceProvider>(
                ScopeCatalog.rootQualifier(),
                ResourceProvider::class,
                null,
                { scope, _ -> ResourceProviderImpl(ResourceSource(scope.appContext())) },
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        register(registration)
        if (createdAtStart) {
            eagerFactories.add(registration)
        }
        Pair(this, registration)

        val registration2 = SingletonFactory(
            InstanceDefinition<StateRepository>(
                ScopeCatalog.rootQualifier(),
                StateRepository::class,
                null,
                { scope, _ -> StateRepositoryImpl(scope.appContext()) },
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        register(registration2)
        if (createdAtStart) {
            eagerFactories.add(registration2)
        }
        Pair(this, registration2)
    }
