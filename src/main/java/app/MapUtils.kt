package app

/**
 * Lookups in maps.
 */
object MapUtils {
    /** The first key, in the map's order, whose value equals [value]; null when none does. */
    @JvmStatic
    fun <K, V> keyFor(map: Map<K, V>, value: V): K? = map.entries.firstOrNull { it.value == value }?.key
}
