package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * A fragment without a view that runs one load ([loader]) once it is created and hands the result
 * on: first to [interceptResult] (the host's [ResultInterceptor]), else to [onComplete]. With
 * [cacheResult] set, a result already loaded is handed on again instead of loading anew.
 */
abstract class DeferredLoaderFragment<T> : Fragment() {
    /** Decides before the subclass whether a result is consumed elsewhere (for example a lapsed session). */
    fun interface ResultInterceptor {
        fun intercept(result: LoadResult<*>?): Boolean
    }

    /** Shows the error of a load that has no error callback of its own. */
    interface ErrorDialogCallback {
        fun showErrorDialog(error: Throwable)
    }

    var loader: (() -> Deferred<LoadResult<T>>)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null
    var cacheResult: Boolean = false
    private var cached: LoadResult<T>? = null

    /** The interceptor of the hosting activity, else of the application; null when neither is one. */
    fun getResultInterceptor(): ResultInterceptor? {
        val host = activity ?: return null
        return host as? ResultInterceptor ?: host.applicationContext as? ResultInterceptor
    }

    /** True when the result was consumed and [onComplete] must not see it. */
    open fun interceptResult(value: Any?): Boolean = false

    abstract fun onComplete(value: Any?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val result = cached ?: loader?.invoke()?.await()
            if (cacheResult) {
                cached = result
            }
            if (!interceptResult(result)) {
                onComplete(result)
            }
        }
    }

    /** Removes this fragment from its manager once its result is handed on. */
    fun finishLoading() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
