package o

/**
 * Keeps the last state set on it and answers it; null until a state is set.
 */
open class StateHolder<T> {
    @Volatile
    private var state: T? = null

    fun setState(state: T) {
        this.state = state
    }

    fun getState(): T? = state

    /** The camera library's state error (a code and an optional cause); o.StateErrorValue is its value class. */
    abstract class StateError {
        abstract fun getCode(): Int

        abstract fun getCause(): Throwable?
    }
}
