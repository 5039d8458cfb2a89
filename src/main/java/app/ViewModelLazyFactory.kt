/*
 * Wraps view model creation for a fragment in a ScopedViewModelLazy, passing the class, the store
 * producer and the optional factory producer through unchanged.
 */
package app

import kotlin.Lazy
import kotlin.reflect.KClass

public object ViewModelLazyFactory {
    @JvmStatic
    public fun <VM : Any> createViewModelLazy(
        fragment: AppFragment,
        viewModelClass: KClass<VM>,
        storeProducer: Function0<*>,
        factoryProducer: Function0<*>?
    ): Lazy<VM> {
        // Creation extras always come from the fragment's defaults.
        val extrasProducer: () -> CreationData = { fragment.defaultViewModelCreationExtras }
        // The extras lambda reads the fragment's defaults only when it is invoked, not when the
        // lazy is created.
        return ScopedViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }
}
