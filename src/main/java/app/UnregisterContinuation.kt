package app

/** Drops whether removing a listener found it: the removal's task then just tells it is done. */
class UnregisterContinuation private constructor() : PendingTask.Continuation<Boolean, Void?> {
    override fun then(task: PendingTask<Boolean>): Void? = null

    companion object {
        @JvmField
        val INSTANCE = UnregisterContinuation()
    }
}
