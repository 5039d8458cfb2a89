package o

import androidx.fragment.app.FragmentManager
import app.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a request for a screen: once attached to the screen's fragment manager, the request runs and
 * its value goes to the success callback, its error to [RequestHandle.onError], on the main
 * thread; a screen that is gone by then gets neither.
 */
object RequestRunner {
    @JvmStatic
    fun <T> execute(call: () -> Deferred<ApiResult<T>>, onSuccess: (T?) -> Unit): RequestHandle<T> =
        RequestHandle(call, onSuccess)

    /** The same for a request whose value is always there: [onSuccess] gets it. */
    @JvmStatic
    fun <T : Any> create(call: () -> Deferred<ApiResult<T>>, onSuccess: (T) -> Unit): RequestHandle<T> =
        RequestHandle(call) { value -> value?.let(onSuccess) }
}

class RequestHandle<T>(
    private val call: () -> Deferred<ApiResult<T>>,
    private val onSuccess: (T?) -> Unit,
) {
    var onError: ((ApiClient.ApiException) -> Unit)? = null

    /** Runs the request for the screen of the fragment manager (as [attach]). */
    fun show(fragmentManager: FragmentManager) = attach(fragmentManager)

    fun attach(fragmentManager: FragmentManager) {
        CoroutineScope(Dispatchers.Main.immediate).launch {
            val result = call().await()
            if (fragmentManager.isDestroyed) return@launch
            when (result) {
                is ApiResult.Success -> onSuccess(result.value)
                is ApiResult.Failure -> onError?.invoke(result.exception)
            }
        }
    }
}
