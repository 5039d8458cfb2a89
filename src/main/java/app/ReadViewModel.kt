/*
 * Runs a suspend loader on a background dispatcher and delivers its outcome on the main thread.
 * The loading holder is set to true before the launch and back to false on the main thread before
 * any callback runs. An error carried in the result, a missing value, or a thrown exception all go
 * to reportError.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o._wrapError
import o.reportOverflowLong

public abstract class ReadViewModel : reportOverflowLong() {

    public val response: ResultHolder<SessionResult> = ResultHolder<SessionResult>()

    internal val loading: ResultHolder<Boolean> = ResultHolder<Boolean>()

    /**
     * Runs [data] on [dispatcher], then on the main thread passes the received value to [onSuccess]
     * or the error to [onError]; without [onError] the error is posted to [response].
     */
    public fun <T, V> read(
        data: suspend () -> ResponseHolder<T, V>,
        onSuccess: (T) -> Unit,
        onError: ((Exception) -> Unit)? = null,
        scope: CoroutineScope = _wrapError.MediaBrowserCompatCustomActionResultReceiver(this),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Set before the launch, so observers see loading even if the coroutine has not started
        // yet.
        loading.setValue(true)

        scope.launch(dispatcher) {
            // This try also wraps the main-thread block, so an exception thrown by onSuccess is
            // caught and reported as an error too.
            try {
                val result = data()

                withContext(Dispatchers.Main) {
                    loading.setValue(false)

                    // The error takes precedence: a result that has both an error and a value
                    // reports only the error.
                    result.error?.let { error ->
                        reportError(onError, error)

                        return@withContext
                    }

                    result.value?.let { response ->
                        onSuccess(response)

                        return@withContext
                    } ?: run {
                        reportError(onError, ApiException.Error(1002, "abc"))

                        return@withContext
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    loading.setValue(false)
                    reportError(onError, e)
                }
            }
        }
    }

    /**
     * A given onError handler replaces posting the failure to response, so observers of response
     * never see that error.
     */
    private fun reportError(onError: ((Exception) -> Unit)?, exception: Exception) {
        if (onError != null) {
            onError(exception)
        } else {
            response.setValue(SessionResult.Failure(exception))
        }
    }
}
