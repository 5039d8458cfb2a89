/*
 * Registers a singleton factory in a new injection module that answers requests for
 * RecognitionStep with a RecognitionRequest. The request is built from five dependencies resolved
 * through the template: StepActivated, StepError, Marker2, StepCancel and StepBuilder.
 */
package o

val recognizer =
    InjectionModule(false).also { module ->
        val factory = SingletonFactory(
            InjectionDefinition(
                ScopeRoots.rootQualifier(),
                RecognitionStep::class,
                null,
                { template, _ ->
                    RecognitionRequest(
                        template.resolve(StepActivated::class, null, null),
                        template.resolve(StepError::class, null, null),
                        template.resolve(Marker2::class, null, null),
                        template.resolve(StepCancel::class, null, null),
                        template.resolve(StepBuilder::class, null, null)
                    )
                },
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        // The factory is added to the module first; it is also queued for eager creation only when
        // the module is flagged createdAtStart.
        module.addFactory(factory)
        // Modules created at start also keep the factory for eager creation
        if (module.createdAtStart) {
            module.eagerInstances.add(factory)
        }
        Pair(module, factory)
    }
