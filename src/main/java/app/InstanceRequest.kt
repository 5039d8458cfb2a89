package app

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * State and parameters are passed as functions, not values; either may be null.
 */
class InstanceRequest<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)? = null,
    val parameters: (() -> Parameters)?,
    private var delegate: InstanceStore,
    val owner: StoreOwner? = null)
