/*
 * Builds the deferred API request for the main amount field. It reads the App's apiService and
 * sessionId, parses amountInput into an Amount and calls a static read method found by reflection.
 * The Method is kept in ReflectionCache.methodCache under the same key as in
 * PaymentFragmentLambda12, so a lookup done by either one is reused by the other.
 */
package o

import android.os.SystemClock
import android.view.MotionEvent

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class PaymentFragmentLambda16(private val app: App, private val fragment: PaymentFragment) : () -> Deferred<ApiResult<ApiResponse<*>>> {
    fun createRequest(): Deferred<ApiResult<ApiResponse<*>>> {
        val apiService = app.apiService
        val sessionId = app.sessionId
        val text = PaymentFragment.getBinding(fragment).amountInput.text
        // A null text makes let return null, and !! then throws NullPointerException before any
        // request is built.
        val amount = text?.let { Amount.valueOf(it) }!!
        try {
            // The order matches the getMethod parameter list below: service, session, amount, a
            // null scope, the int 4 and a null object.
            val args = arrayOfNulls<Any>(6)
            args[5] = null
            args[4] = 4
            args[3] = null
            args[2] = amount
            args[1] = sessionId
            args[0] = apiService
            var method = ReflectionCache.methodCache.get(1546754148)
            // On a cache miss, the class is loaded through ReflectionCache.loadClass with
            // arguments built from thread priority, axis lookup and uptime, and the Method is then
            // stored.
            if (method == null) {
                val c = (63241 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val i = 3654 - MotionEvent.axisFromString("")
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ReflectionCache.loadClass(c, i,
                        38 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>)
                        .getMethod("read", ApiService::class.java, String::class.java, Amount::class.java,
                        CoroutineScope::class.java, Integer.TYPE, Any::class.java)
                ReflectionCache.methodCache.put(1546754148, method)
            }
            return (method as Method).invoke(null, *args) as Deferred<ApiResult<ApiResponse<*>>>
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so the caller sees the exception thrown inside
            // read; exceptions without a cause are rethrown unchanged.
            throw e.cause ?: e
        }
    }

    override fun invoke(): Deferred<ApiResult<ApiResponse<*>>> {
        return createRequest()
    }
}
