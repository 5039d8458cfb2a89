package app

/** The errors the app's screens show. */
object AppErrors {
    /** A request of a screen that failed, with the reason. */
    open class Failure(message: String?, cause: Throwable? = null) : Exception(message, cause)

    /** An error with the code the back end or a check gave it (-1 when there is none). */
    class CodedException(private val code: Int = -1, override val message: String? = null, override val cause: Throwable? = null) :
        Exception(message, cause) {

        fun errorCode(): Int = code
    }
}
