package app

/**
 * A key and its value as the back end sends them (e.g. "SECTION" to "smartbanking"): the app's
 * KeyValuePair under the name the code of this package gives it, as o.SerbiaAccountParser does.
 */
typealias SerbiaAccountParser = KeyValuePair

/** The value of the first entry under [key]; null when no entry has that key. */
fun <T : KeyValuePair> List<T>.findValue(key: String): String? = firstOrNull { it.key == key }?.value
