package app

import o.ApiClient

/**
 * The outcome of a call to the back end: its value, or the error it ended with. The one form of
 * the app's and package o's ApiResult (the callers of both use it with a type argument).
 */
sealed class ApiResult<out T> {

    class Success<out T>(val value: T) : ApiResult<T>()

    class Failure(val exception: ApiClient.ApiException) : ApiResult<Nothing>()
}
