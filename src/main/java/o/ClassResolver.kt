package o

/**
 * The same hidden-class lookup as HiddenClassLoader, under the names its callers use: classes are
 * named by three numbers into a table the sources do not hold, and resolved members are cached by id.
 */
object ClassResolver {
    @JvmField
    val methodCache: MutableMap<Int, Any?> = HiddenClassLoader.methodCache

    @JvmField
    val cache: MutableMap<Int, Any?> = HiddenClassLoader.methodCache

    @JvmField
    val methods: MutableMap<Int, Any?> = HiddenClassLoader.methodCache

    @JvmStatic
    fun loadClass(first: Char, second: Int, third: Int): Any = HiddenClassLoader.loadClass(first, second, third)

    @JvmStatic
    fun resolveClass(first: Char, second: Int, third: Int): Any = HiddenClassLoader.loadClass(first, second, third)

    @JvmStatic
    fun resolve(first: Char, second: Int, third: Int): Any = HiddenClassLoader.loadClass(first, second, third)
}
