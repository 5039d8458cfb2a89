package app

open class ResultHolder<out T>(val value: T? = null, error: Exception? = null) {
    /**
     * Other exceptions are wrapped with their message and kept as the cause; a null error gives a
     * null failure.
     */
    val failure: ErrorTypes.MethodException? = when (error) {
        null -> null
        is ErrorTypes.MethodException -> error
        else -> ErrorTypes.MethodException(theMessage = error.message, theCause = error)
    }

    /** Told the value that a [ValueLoader] loads for this holder, or the error; null when nobody listens. */
    @JvmField
    var callback: ValueLoader.Callback? = null
}
