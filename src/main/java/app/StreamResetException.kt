package app

import java.io.IOException
import o.AustriaCombinedRecognizerResult1

/**
 * Signals that a stream was reset, carrying the reset [errorCode].
 */
class StreamResetException(val errorCode: AustriaCombinedRecognizerResult1) : IOException("stream was reset: $errorCode")
