package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda(
    private val ownerProducer: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return createStore()
    }

    fun createStore(): ViewModelStore {
        // The owner must be a ViewModelStoreOwner, otherwise this cast throws.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
