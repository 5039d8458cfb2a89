package o

/** The errors a payment screen is told of. */
class ApiErrors {
    /** A back-end call that failed, with the code of [ApiClient.ApiException]. */
    open class ApiException @JvmOverloads constructor(code: Int, message: String?, cause: Throwable? = null) :
        ApiClient.ApiException(code, message, cause) {

        companion object {
            /** The error as a payment screen takes it (the same error when it is one already). */
            @JvmStatic
            fun of(error: ApiClient.ApiException): ApiException =
                error as? ApiException ?: ApiException(error.code, error.message, error)

            /**
             * The member of the error (args[0]) that the two keys name by their sum: 0 is its code.
             * Unknown members give null.
             */
            @JvmStatic
            fun call(args: Array<Any?>, key1: Int, key2: Int, id: Int): Any? = when (key1 + key2) {
                0 -> (args[0] as ApiException).code
                else -> null
            }
        }
    }

    /** A failed step of the PIN reset, with the code and message of [ApiClient.ApiException]. */
    class RequestException(code: Int, message: String?, cause: Throwable? = null) : ApiException(code, message, cause) {
        companion object {
            /** The error as the PIN reset takes it (the same error when it is one already). */
            @JvmStatic
            fun of(error: ApiClient.ApiException): RequestException =
                error as? RequestException ?: RequestException(error.code, error.message, error)
        }
    }
}
