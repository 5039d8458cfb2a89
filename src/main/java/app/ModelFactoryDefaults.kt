@file:JvmName("ModelFactoryDefaults")

package app

// Initializes the factory companion together with this class.
private val factoryCompanion = ModelProvider.Factory.Companion

/**
 * Always fails: creating a model requires extras.
 *
 * @throws UnsupportedOperationException always
 */
fun createWithoutExtras(modelClass: Class<*>): BaseViewModel {
    // Callers must use the overload that takes extras.
    throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires " + "`CreationExtras` to be passed into `create` method.")
}

/**
 * Creates the model through [factory], ignoring [extras].
 */
fun createWithExtras(
    factory: ModelProvider.Factory, modelClass: Class<*>, extras: CreationData
): BaseViewModel = factory.create(modelClass)
