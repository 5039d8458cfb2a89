package o

/**
 * The same hidden-class lookup as HiddenClassLoader, under the name ViewTypeChecker uses: a class is
 * named by three numbers into a table the sources do not hold, so a lookup fails.
 */
object EncodedClassLoader {
    @JvmStatic
    fun load(first: Char, second: Int, third: Int): Any = HiddenClassLoader.loadClass(first, second, third)
}
