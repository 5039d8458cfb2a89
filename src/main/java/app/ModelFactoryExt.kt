/*
 * Builds a ModelProvider.Factory from ModelParameters carrying the class, qualifier, parameter
 * supplier and owner, with two slots left null.
 */
package app

import kotlin.reflect.KClass

fun <T : ModelBase> createModelFactory(
    expiryDate: ModelOwner,
    clazz: KClass<T>,
    currency: DefinitionQualifier?,
    money: (() -> DefinitionParameters)?,
    context: DependencyScope
): ModelProvider.Factory = ModelFactories.create(context, ModelParameters(clazz, currency, null, money, expiryDate, null))
