package o

/**
 * The lookup the signed writers resolve their MAC factory through: classes are named by three
 * numbers into a table that the sources do not hold, and resolved methods are cached by id.
 * The table is not decoded here, so a lookup fails.
 */
object HiddenClassLoader {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = HashMap()

    /** The same cache, under the name the decoders reach it by (as ReflectionCache.methods). */
    @JvmField
    val methods: MutableMap<Int, Any?> = methodCache

    @JvmStatic
    fun loadClass(first: Char, second: Int, third: Int): Any =
        throw ClassNotFoundException("hidden class ${first.code}/$second/$third is not in the sources")

    /** The same lookup, under the name the PIN dialog calls it by (as ReflectionCache.resolveClass). */
    @JvmStatic
    fun resolveClass(first: Char, second: Int, third: Int): Any = loadClass(first, second, third)
}
