package o

class StoreLambda(
    private val ownerProducer: () -> Any
) : () -> Any {
    override fun invoke(): Any {
        return createStore()
    }

    fun createStore(): ModelStore {
        // The owner must be a StoreOwner, otherwise this cast throws.
        return (ownerProducer.invoke() as StoreOwner).viewModelStore
    }
}
