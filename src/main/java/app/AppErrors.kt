package app

/** The errors the app's screens show. */
object AppErrors {
    /** A request of a screen that failed, with the reason. */
    open class Failure(message: String?, cause: Throwable? = null) : Exception(message, cause)
}
