package app

/**
 * A set of definitions, each kept under its key (type, qualifier, scope). Factories of an eager
 * module are listed in [eagerFactories] as well, so they are made at start.
 */
class DependencyModule(val eager: Boolean) {
    val factories: HashMap<String, SingletonFactory<*>> = HashMap()
    val eagerFactories: HashSet<SingletonFactory<*>> = HashSet()
    val includes: MutableList<DependencyModule> = ArrayList()

    /** Whether the module's factories are made at start: [eager], as the module declarations name it. */
    val createdAtStart: Boolean
        get() = eager

    /** [registerFactory], as the module declarations name it. */
    fun register(factory: SingletonFactory<*>) = registerFactory(factory)

    /** Keeps [factory] under the key of its definition's type, qualifier and scope. */
    fun registerFactory(factory: SingletonFactory<*>) {
        val definition = factory.definition
        factories[DefinitionKeys.buildKey(definition.clazz, definition.qualifier, definition.scope)] = factory
    }

    /**
     * Keeps [factory] under [key] as well (a type it is bound to); a key already taken is only
     * replaced when [allowOverride] is set.
     */
    fun registerMapping(key: String, factory: SingletonFactory<*>, allowOverride: Boolean) {
        if (!allowOverride && factories.containsKey(key)) {
            throw DuplicateDefinitionException("Already existing definition for $key")
        }
        factories[key] = factory
    }
}
