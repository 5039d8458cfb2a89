/*
 * Formats an object as its full class name, an at sign and its hashCode.
 */
package app

class IdentityStrings {
    companion object {
        @JvmStatic
        fun <T : Any> identityString(any: T): String = "${ClassNames.fullName(any::class)}@${any.hashCode()}"
    }
}
