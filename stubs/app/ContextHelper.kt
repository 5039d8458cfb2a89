// Stand-in for a library's context helper (outside code, not served), carried under this name: what
// a helper is made from (its configuration) and the factory that makes one.
package app

interface ContextHelper {
    /** Makes a helper from a configuration. */
    interface Factory {
        fun create(args: Configuration): ContextHelper
    }

    /** What a helper is made from. */
    class Configuration(
        val context: Any?,
        val query: Any?,
        val params: Any?,
        val response: Boolean,
        val cancelHandling: Boolean
    )
}
