package app

import androidx.fragment.app.Fragment

/**
 * A headless fragment that waits for a method call's result. A result is first offered to the
 * interceptor (consumeResult); otherwise it is delivered to the success or error callback
 * (deliverResult), after which complete() takes the fragment off its fragment manager.
 */
abstract class ResultHandlerFragment : Fragment() {

    /** Told the value of a successful result. */
    var onSuccess: ((Any?) -> Unit)? = null

    /** Told the declared error of a failed result; when unset, an [ErrorListener] is told. */
    var onError: ((ErrorTypes.MethodException) -> Unit)? = null

    /** Offered each result before it is delivered; null when none is set. */
    var interceptor: ResultInterceptor? = null

    fun resultInterceptor(): ResultInterceptor? = interceptor

    /** Takes a result before delivery; true (or null for not consumed) as its answer. */
    fun interface ResultInterceptor {
        fun intercept(result: Any): Boolean?
    }

    /** The application or activity that hears of method errors no onError handles. */
    interface ErrorListener {
        fun onMethodError(error: ErrorTypes.MethodException)
    }

    /** True when the result was consumed and is not to be delivered. */
    abstract fun consumeResult(declaredErrorResponse: Any): Boolean

    abstract fun deliverResult(declaredErrorResponse: Any?)

    /** The result is handled: the fragment leaves its fragment manager. */
    fun complete() {
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
