package app

/**
 * Makes the instance of a singleton definition: once, on the first request, then hands out the one
 * kept in the definition's instance holder.
 */
class SingletonFactory<T>(val definition: DependencyDefinition<T>) {

    fun isCreated(): Boolean = definition.instanceHolder.isSet

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun get(scope: DefinitionScope, parameters: DefinitionParameters): T {
        val holder = definition.instanceHolder
        if (!holder.isSet) {
            holder.set(definition.definition.invoke(scope, parameters))
        }
        return holder.value as T
    }

    fun drop() {
        definition.instanceHolder.clear()
    }
}
