package app

import java.io.IOException

/**
 * Unchecked exception carrying an [IOException]. [pendingException] starts as [ioException]
 * and may be replaced later.
 */
class WrappedIoException(val ioException: IOException) : RuntimeException(ioException) {
    /**
     * Starts equal to ioException; reassigning it leaves ioException and the cause untouched.
     */
    var pendingException = ioException
}
