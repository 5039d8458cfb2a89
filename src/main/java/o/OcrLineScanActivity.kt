/*
 * Collection helpers: reverse map lookup, converting a List to an ArrayList, and an upsert into
 * SerbiaAccountParser lists.
 */
@file:JvmName("OcrLineScanActivity")

package o

// Useful extension functions

fun <KEY, VALUE> Map<KEY, VALUE>.findKeyByValue(value: VALUE): KEY? {
    // Linear scan; returns the first matching key in key order, or null.
    for (key in keys) {
        if (this[key] == value)
            return key
    }
    return null
}

fun <T> List<T>.toArrayList() : ArrayList<T> {
    // An ArrayList is returned as it is, not copied.
    val arrayList = if (this is ArrayList)
        this
    else
        ArrayList(this)

    return arrayList
}

fun List<SerbiaAccountParser>.upsertAccountParser(key: String, value: String): List<SerbiaAccountParser> {
    val accountParser = find { it.key == key }
    // An existing entry is changed in place and the same list returned; otherwise a copy with the
    // new entry added at the end is returned.
    if (accountParser != null) {
        accountParser.value = value
        return this
    }
    return this.toMutableList().also { it.add(SerbiaAccountParser(key, value)) }
}
