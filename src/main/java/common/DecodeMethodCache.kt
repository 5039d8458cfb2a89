package common

/**
 * Cache of the decoder methods the hidden-string code looks up by reflection. The class table
 * those lookups name is not part of the sources, so loadClass has nothing to load from.
 */
object DecodeMethodCache {
    @JvmField
    val methodCache: MutableMap<Int, Any> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun loadClass(tag: Char, offset: Int, length: Int): Any =
        throw ClassNotFoundException("hidden class table entry $offset/$length is not present")
}
