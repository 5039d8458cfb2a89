package app

/**
 * Gives a list of ints for a flag.
 */
interface IntListSource {
    fun getValues(flag: Boolean): List<Int>
}
