/*
 * a reporting interface plus an exception type whose errorCode is -1 when no code is given
 */
package app

interface ErrorReporter : ErrorSource {

  fun report(location: String, problem: String)

  class CodedException(private val code: Int = -1, override val message: String? = null, override val cause: Throwable? = null) :
      Exception(message, cause) {

    fun errorCode(): Int {
      return code
    }
  }
}
