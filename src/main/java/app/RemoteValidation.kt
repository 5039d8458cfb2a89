package app

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Deferred
import o.ApiClient
import o.RequestRunner

/** The outcome of a check with the back end; a failure carries the back end's error. */
sealed interface ValidationResult {
    class Failure(val error: ApiClient.ApiException) : Exception(error.message, error), ValidationResult
}

/**
 * A check with the back end for a screen: once shown on the screen's fragment manager, the call
 * runs; its value goes to the success step, its error (as a [ValidationResult.Failure]) to
 * [onFailure].
 */
class RemoteValidation<T> private constructor(
    private val call: () -> Deferred<ApiResult<T>>,
    private val onSuccess: (T) -> Unit,
) {
    var onFailure: ((ValidationResult.Failure) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    fun show(fragmentManager: FragmentManager) {
        val handle = RequestRunner.execute(call) { onSuccess(it as T) }
        handle.onError = { e -> onFailure?.invoke(ValidationResult.Failure(e)) }
        handle.attach(fragmentManager)
    }

    companion object {
        @JvmStatic
        fun <T> create(call: () -> Deferred<ApiResult<T>>, onSuccess: (T) -> Unit): RemoteValidation<T> =
            RemoteValidation(call, onSuccess)
    }
}
