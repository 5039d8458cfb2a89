package o

/**
 * A named value, e.g. a parameter of an action.
 */
data class KeyValue(val key: String, val value: String)

/**
 * The list with the entry under [key] set to [value]: it keeps its place when the key is there,
 * else it is added at the end.
 */
fun List<KeyValue>.replaceEntry(key: String, value: String): List<KeyValue> =
    if (any { it.key == key }) map { if (it.key == key) KeyValue(key, value) else it } else this + KeyValue(key, value)
