package o

/**
 * What every JSON-RPC service client of the app offers: the headers sent with each call and the
 * footers (signatures) written after its params, and the error a failed call ends in.
 */
interface setEndIconDrawable {
    /** The live map: what is put here goes out with the next call. */
    fun headers(): MutableMap<String, String>

    fun setHeader(name: String, value: String)

    fun getHeader(name: String): String?

    fun setFooter(name: String, value: String)

    /**
     * A failed call: the server's error code (1001 for a failed request or protocol error, 1002
     * for an unreadable response) with its message and, when there is one, the cause.
     */
    class RemoteActionCompatParcelizer @JvmOverloads constructor(
        val code: Int,
        message: String?,
        cause: Throwable? = null
    ) : Exception(message, cause)
}
