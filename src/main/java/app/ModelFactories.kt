package app

/**
 * Makes the [ModelProvider.Factory] for a [ModelParameters]: the factory makes the model class it
 * is asked for, handing its constructor the definition parameters (or none).
 */
object ModelFactories {

    fun create(scope: DependencyScope, parameters: ModelParameters<*>): ModelProvider.Factory =
        ScopedFactory(scope, parameters)

    private class ScopedFactory(
        val scope: DependencyScope,
        val parameters: ModelParameters<*>
    ) : ModelProvider.Factory {

        override fun create(modelClass: Class<*>): BaseViewModel {
            if (!parameters.clazz.java.isAssignableFrom(modelClass) && modelClass != parameters.clazz.java) {
                throw IllegalArgumentException("This factory makes " + parameters.clazz.java.name + ", not " + modelClass.name)
            }
            val values = parameters.parameters?.invoke()?.values ?: emptyList()
            val constructor = modelClass.declaredConstructors.firstOrNull { it.parameterTypes.size == values.size }
                ?: throw IllegalArgumentException("No constructor of " + modelClass.name + " takes " + values.size + " parameters")
            constructor.isAccessible = true
            return constructor.newInstance(*values.toTypedArray()) as BaseViewModel
        }
    }
}
