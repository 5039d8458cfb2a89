/*
 * A predicate that accepts strings of at least one character; its shared INSTANCE drops empty
 * pieces when refresh tags are split.
 */
package app

import kotlin.jvm.functions.Function1

internal class NonEmptyFilter : Function1<String, Boolean> {
    override fun invoke(str: String): Boolean {
        return isNonEmpty(str)
    }

    fun isNonEmpty(str: String): Boolean {
        return str.length > 0
    }

    companion object {
        val INSTANCE: NonEmptyFilter =
            NonEmptyFilter()
    }
}
