package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Lazily gets a fragment's view model (the fragment-ktx viewModels delegate, spelled out): the store
 * and the factory are asked for only when the value is first read.
 */
object asUnquotedUTF8 {
    @JvmStatic
    fun <VM : ViewModel> RemoteActionCompatParcelizer(
        owner: Any,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
}
