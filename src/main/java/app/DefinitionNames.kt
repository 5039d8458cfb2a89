package app

/*
 * The dependency container's types under the other names that module declarations of this package
 * give them (app.ProvidedServiceModule, app.RecognizerRegistry).
 */

typealias ScopeQualifier = DefinitionQualifier

typealias DependencyScope = DefinitionScope

typealias DefinitionDescriptor<T> = DependencyDefinition<T>

typealias InstanceDefinition<T> = DependencyDefinition<T>

typealias SingletonInstanceFactory<T> = SingletonFactory<T>

typealias ScopeRegistrar = Scopes

typealias ScopeCatalog = Scopes
