/*
 * Holds entry strings and an optional label, defaulting to empty and null.
 */
package o

class FileSet(
    @JvmField val entries: List<String> = emptyList(),
    @JvmField val label: String? = null
)
