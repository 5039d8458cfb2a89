@file:OptIn(KoinInternalApi::class)

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin calls under the names o/IdBackRecognizerDefinitions.kt uses (beside the other Koin names in
 * CyprusOldIdBackRecognizer.kt).
 */

/** Registers a factory under its primary type. */
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** The parameter at the index, as the type. */
fun <T : Any> ParametersHolder.get(index: Int, type: KClass<T>): T = elementAt(index, type)

/** A definition whose build takes the scope and the parameters as plain arguments. */
@Suppress("FunctionName")
fun <T> RecognizerRequest(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, { params -> definition(this, params) }, kind, secondaryTypes)
