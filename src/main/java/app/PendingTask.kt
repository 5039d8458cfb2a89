package app

import java.util.concurrent.Executor

/**
 * The result of a call to a Play services client (location, Google Pay), given once: success or
 * failure listeners added before or after it is set are told it, on the thread that sets it or
 * adds them.
 */
class PendingTask<T> {
    private var done = false
    private var result: T? = null
    private var failure: Exception? = null
    private val listeners = mutableListOf<SuccessListener<in T>>()
    private val failureListeners = mutableListOf<FailureCallback>()

    fun setResult(value: T) {
        val waiting: List<SuccessListener<in T>>
        synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true
            result = value
            waiting = listeners.toList()
            listeners.clear()
            failureListeners.clear()
        }
        waiting.forEach { it.onSuccess(value) }
    }

    fun setException(e: Exception) {
        val waiting: List<FailureCallback>
        synchronized(this) {
            check(!done) { "Task is already complete" }
            done = true
            failure = e
            waiting = failureListeners.toList()
            failureListeners.clear()
            listeners.clear()
        }
        waiting.forEach { it.onFailure(e) }
    }

    fun addOnFailureListener(listener: FailureCallback): PendingTask<T> {
        val error: Exception
        synchronized(this) {
            if (!done) {
                failureListeners.add(listener)
                return this
            }
            error = failure ?: return this
        }
        listener.onFailure(error)
        return this
    }

    fun addOnSuccessListener(listener: SuccessListener<in T>): PendingTask<T> {
        val value: T
        synchronized(this) {
            if (!done) {
                listeners.add(listener)
                return this
            }
            if (failure != null) return this
            @Suppress("UNCHECKED_CAST")
            value = result as T
        }
        listener.onSuccess(value)
        return this
    }

    /** A task of what [continuation] makes of this one once it has succeeded, run on [executor]. */
    fun <R> continueWith(executor: Executor, continuation: Continuation<T, R>): PendingTask<R> {
        val next = PendingTask<R>()
        addOnSuccessListener { executor.execute { next.setResult(continuation.then(this)) } }
        return next
    }

    /**
     * A task that ends as the task [continuation] makes of this one, once this one has ended
     * (succeeded or failed); the continuation runs on [executor].
     */
    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, PendingTask<R>>): PendingTask<R> {
        val next = PendingTask<R>()
        val chain = {
            executor.execute {
                val inner = continuation.then(this)
                inner.addOnSuccessListener { next.setResult(it) }
                inner.addOnFailureListener(object : FailureCallback {
                    override fun onFailure(e: Exception) = next.setException(e)
                })
            }
        }
        addOnSuccessListener { chain() }
        addOnFailureListener(object : FailureCallback {
            override fun onFailure(e: Exception) = chain()
        })
        return next
    }

    /** The exception the task failed with; null while it runs or once it has succeeded. */
    val exception: Exception? get() = synchronized(this) { failure }

    @Suppress("UNCHECKED_CAST")
    val resultValue: T get() = synchronized(this) { check(done) { "Task is not yet complete" }; result as T }

    fun interface Continuation<T, R> {
        fun then(task: PendingTask<T>): R
    }
}
