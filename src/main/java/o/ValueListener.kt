package o

/**
 * Told of each value, including null.
 */
interface ValueListener {
    fun onValue(value: Any?)
}
