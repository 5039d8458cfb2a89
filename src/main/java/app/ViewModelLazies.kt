package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** Names the view-model lookups of the element screens use. */
typealias InjectionParameters = org.koin.core.parameter.ParametersHolder

/** A screen's view model, got from its store (or built by the factory) when first read. */
object ViewModelLazies {
    @JvmStatic
    fun <VM : ViewModel> create(
        owner: Any,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
}
