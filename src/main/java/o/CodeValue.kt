package o

/** One code a [KeyProvider] gives; [EMPTY] when there is none. */
class CodeValue private constructor(val code: String) {
    companion object {
        @JvmField
        val EMPTY = CodeValue("")

        @JvmStatic
        fun of(code: String): CodeValue = CodeValue(code)
    }
}
