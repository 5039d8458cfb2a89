package o

import androidx.lifecycle.ViewModelProvider

/** The view model of a screen, under the name the lazy view models of o use: androidx's ViewModel. */
typealias ViewModelBase = androidx.lifecycle.ViewModel

/** The store that keeps a screen's view models, under the name the lazy view models of o use. */
typealias ViewModelStore = androidx.lifecycle.ViewModelStore

/**
 * What a view model is made with besides its class; [Empty] when there is nothing more.
 */
abstract class CreationContext {
    /** No creation details. */
    object Empty : CreationContext()
}

/**
 * Gives the view model of a class from the store, making it through the factory ([Extras]) with the
 * creation context the first time; later calls with the same class answer the stored one. The
 * store and its keys are androidx's ViewModelProvider's.
 */
class ViewModelFactory @JvmOverloads constructor(
    private val store: ViewModelStore,
    private val factory: Extras,
    private val context: CreationContext = CreationContext.Empty,
) {

    /** Makes a view model of a class with the creation context. */
    interface Extras {
        fun <T : ViewModelBase> create(modelClass: Class<T>, context: CreationContext): T
    }

    operator fun <T : ViewModelBase> get(modelClass: Class<T>): T {
        val provider = ViewModelProvider(store, object : ViewModelProvider.Factory {
            override fun <VM : ViewModelBase> create(modelClass: Class<VM>): VM = factory.create(modelClass, context)
        })
        return provider.get(modelClass)
    }
}
