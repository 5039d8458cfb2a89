/*
 * A DeferredLoaderFragment that runs a loader producing a Deferred LoadResult and hands the
 * outcome to callbacks. The create factories set loader and onSuccess, with cacheResult true
 * unless it is passed in. On completion, data goes to onSuccess and an error goes to onError or,
 * failing that, to an ErrorDialogCallback, and then finishLoading is called.
 */
package o

import android.content.Context
import kotlinx.coroutines.Deferred

class DeferredResource<RETURN_TYPE>() : DeferredLoaderFragment<RETURN_TYPE>() {

    companion object {

        fun <RETURN_TYPE> create(
            loader: () -> Deferred<LoadResult<RETURN_TYPE>>,
            onSuccess: (RETURN_TYPE) -> Unit
        ): DeferredResource<RETURN_TYPE> {
            return DeferredResource<RETURN_TYPE>().apply {
                this.loader = loader
                this.onSuccess = onSuccess
                this.cacheResult = true
            }
        }

        fun <RETURN_TYPE> create(
            cacheResult: Boolean,
            loader: () -> Deferred<LoadResult<RETURN_TYPE>>,
            onSuccess: (RETURN_TYPE) -> Unit
        ): DeferredResource<RETURN_TYPE> {
            return DeferredResource<RETURN_TYPE>().apply {
                this.loader = loader
                this.onSuccess = onSuccess
                this.cacheResult = cacheResult
            }
        }
    }

    /**
     * Only a non-null interceptor from getResultInterceptor can claim the result, and with none
     * this returns false.
     */
    override fun interceptResult(value: Any?): Boolean {
        val result = value as LoadResult<*>?
        val interceptor = getResultInterceptor()
        return interceptor != null && interceptor.intercept(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(value: Any?) {
        val result = value as LoadResult<RETURN_TYPE>?
        result?.let {
            // Data wins over error: a result carrying both reaches only onSuccess, and one
            // carrying neither only triggers finishLoading.
            when {
                it.data != null -> {
                    onSuccess?.invoke(result.data!!)
                }
                it.error != null && onError != null -> {
                    onError?.invoke(result.error!!)
                }
                it.error != null && onError == null -> {
                    val activity = activity?.let {
                        it as Context
                    }

                    // Prefer the application as error handler, then the hosting activity.
                    val callback =
                        (activity?.applicationContext as? DeferredLoaderFragment.ErrorDialogCallback
                            ?: activity as? DeferredLoaderFragment.ErrorDialogCallback)

                    // With no callback on the application or the activity, for example when
                    // activity is null, the error is dropped.
                    if (callback != null) {
                        callback.showErrorDialog(result.error!!)
                    }
                }
            }

            finishLoading()
        }
    }
}
