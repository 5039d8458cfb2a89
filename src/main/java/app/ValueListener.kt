package app

/**
 * Receives values one at a time.
 */
interface ValueListener<T> {
    fun onValue(value: T)
}
