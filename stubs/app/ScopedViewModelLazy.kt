// Stand-in for androidx lifecycle 2.5's ViewModelLazy with creation extras, as the app carried it
// (app.ScopedViewModelLazy; the served lifecycle 2.3.1 has no extras): on first use it makes the view
// model through the served ViewModelProvider from the produced store and factory, then keeps it. The
// extras producer is kept, but the served provider takes no extras.
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ScopedViewModelLazy<VM : Any>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: Function0<*>,
    private val factoryProducer: Function0<*>?,
    private val extrasProducer: () -> CreationData
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() {
            cached?.let { return it }
            val store = storeProducer.invoke() as ViewModelStore
            val factory: ViewModelProvider.Factory = when (val produced = factoryProducer?.invoke()) {
                null -> ViewModelProvider.NewInstanceFactory()
                is ViewModelProvider.Factory -> produced
                is ModelProvider.Factory -> object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = produced.create(modelClass) as T
                }
                else -> throw IllegalArgumentException("Not a view-model factory: " + produced.javaClass.name)
            }
            @Suppress("UNCHECKED_CAST")
            val model = ViewModelProvider(store, factory).get(viewModelClass.java as Class<ViewModel>) as VM
            cached = model
            return model
        }

    override fun isInitialized(): Boolean = cached != null
}
