/*
 * Supplies the owner activity's viewModelStore, reading it at call time on each invoke rather than
 * holding a reference.
 */
package app

import kotlin.jvm.functions.Function0

class ActivationViewModelStore(
    private val owner: LifecycleActivity
) : Function0<ModelStore> {

    override fun invoke(): ModelStore {
        return store()
    }

    fun store(): ModelStore {
        val viewModelStore = owner.viewModelStore
        return viewModelStore
    }
}
