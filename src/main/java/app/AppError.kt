package app

import o.ApiClient

/** The errors of the login. */
object AppError {
    /** A login that failed: the back end's (or the client's) error code and message. */
    class LoginResult @JvmOverloads constructor(code: Int, message: String?, cause: Throwable? = null) :
        ApiClient.ApiException(code, message, cause)
}
