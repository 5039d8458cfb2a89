package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * The fragment's lazy view model: on first access it is taken from the store the producer gives,
 * made by the given factory (or the fragment's default one) when the store holds none yet.
 */
object asUnquotedUTF8 {

    @JvmStatic
    fun <VM : ViewModel> RemoteActionCompatParcelizer(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: (() -> ViewModelProvider.Factory)?,
    ): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: { fragment.defaultViewModelProviderFactory })
}
