package app

/**
 * The values handed to a definition's function when its instance is made, in the order given.
 */
class DefinitionParameters(vararg values: Any?) {
    val values: List<Any?> = values.toList()

    operator fun get(index: Int): Any? = values[index]

    fun size(): Int = values.size
}
