package o

/**
 * A generator of one-time codes for one key (its id and type), as the token screens use it: a new
 * code, a code derived from or refreshed over an earlier one, the longest code and the kind of
 * placeholder its field shows.
 */
interface KeyProvider {
    fun key(): String

    fun type(): String

    fun withCode(originalCode: CodeValue, secretKey: String?): CodeValue

    fun generateCode(secretKey: String?): CodeValue

    fun refreshCode(originalCode: CodeValue, secretKey: String?): CodeValue

    fun maxLength(secretKey: String?): Int

    fun placeholder(secretKey: String?): PlaceholderType

    fun unit(): Any

    fun reset()
}
