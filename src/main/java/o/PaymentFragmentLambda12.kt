/*
 * Builds the deferred API request for the second amount field. It reads the App's apiService and
 * sessionId, parses secondAmountInput into an Amount and calls a static read method found by
 * reflection. The Method is kept in ReflectionCache.methodCache under a key that
 * PaymentFragmentLambda16 also uses, so whichever of the two runs first fills the entry for both.
 */
package o

import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class PaymentFragmentLambda12(private val app: App, private val fragment: PaymentFragment) : () -> Deferred<ApiResult<ApiResponse<*>>> {
    fun createRequest(): Deferred<ApiResult<ApiResponse<*>>> {
        val apiService = app.apiService
        val sessionId = app.sessionId
        val text = PaymentFragment.getBinding(fragment).secondAmountInput.text
        // If the field's text is null, let yields null and !! throws NullPointerException before
        // any request is made.
        val amount = text?.let { Amount.valueOf(it) }!!
        try {
            // The slots follow the parameter order passed to getMethod below: service, session,
            // amount, a null scope, the int 4 and a null object.
            val args = arrayOfNulls<Any>(6)
            args[5] = null
            args[4] = 4
            args[3] = null
            args[2] = amount
            args[1] = sessionId
            args[0] = apiService
            var method = ReflectionCache.methodCache.get(1546754148)
            // The lookup only happens on a cache miss; the class comes from
            // ReflectionCache.loadClass, whose three arguments are built from platform calls.
            if (method == null) {
                val c = (View.MeasureSpec.getMode(0) + 63241).toChar()
                val i = KeyEvent.normalizeMetaState(0) + 3655
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.loadClass(c, i,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36) as Class<*>)
                        .getMethod("read", ApiService::class.java, String::class.java, Amount::class.java,
                        CoroutineScope::class.java, Integer.TYPE, Any::class.java)
                ReflectionCache.methodCache.put(1546754148, method)
            }
            return (method as Method).invoke(null, *args) as Deferred<ApiResult<ApiResponse<*>>>
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // rethrowing the cause shows callers the original error, and an exception with no
            // cause is rethrown as is.
            throw e.cause ?: e
        }
    }

    override fun invoke(): Deferred<ApiResult<ApiResponse<*>>> {
        return createRequest()
    }
}
