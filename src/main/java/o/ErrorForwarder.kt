/*
 * Passes direct API listener messages and errors on to ErrorLogger.
 */
package o

class ErrorForwarder : DirectApiErrorListener {
   override fun onMessage(message: String) = ErrorLogger.logMessage(message)
   override fun onError(throwable: Throwable) = ErrorLogger.logError(throwable)
}
