package app

/** Thrown when a recognition result cannot be had. */
class RecognitionException(message: String?, cause: Throwable? = null) : Exception(message, cause)
