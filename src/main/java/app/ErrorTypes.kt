package app

/**
 * Errors a method call can end in (ResultHolder.failure, MethodResult.Error).
 */
object ErrorTypes {
    open class MethodException(theMessage: String? = null, theCause: Throwable? = null) : Exception(theMessage, theCause)
}
