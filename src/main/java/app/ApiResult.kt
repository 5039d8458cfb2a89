package app

import o.ApiClient

/**
 * The outcome of a call to the back end: its value, or the error it ended with. The one form of
 * the app's and package o's ApiResult (the callers of both use it with a type argument).
 */
sealed class ApiResult<out T> {

    class Success<out T>(val value: T) : ApiResult<T>()

    class Failure(val exception: ApiClient.ApiException) : ApiResult<Nothing>() {
        companion object {
            /**
             * The member of the failure (args[0]) that the two keys name by their sum: 0 is its
             * error code. Unknown members give null.
             */
            @JvmStatic
            fun dispatch(args: Array<Any>, key1: Int, key2: Int, id: Int): Any? =
                when (key1 + key2) {
                    0 -> (args[0] as Failure).exception.code
                    else -> null
                }
        }
    }
}
