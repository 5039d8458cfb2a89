/*
 * Holds the inputs for one instance lookup: the class, an optional qualifier, lazily built state
 * and parameters, the store, and an optional owner.
 */
package app

import android.os.Bundle
import androidx.lifecycle.ViewModelStore as InstanceStore
import androidx.savedstate.SavedStateRegistryOwner as StoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder as Parameters
import org.koin.core.qualifier.Qualifier

class InstanceRequest<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)? = null,
    val parameters: (() -> Parameters)?,
    private var delegate: InstanceStore,
    val owner: StoreOwner? = null)
