package app

/**
 * Provides a list of ints for a flag to whoever asks.
 */
interface IntListProvider {
    fun getValues(flag: Boolean): List<Int>
}
