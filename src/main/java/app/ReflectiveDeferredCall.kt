/*
 * Starts a deferred request. It takes the client and request id from the shared request state and
 * maps the type name to a RequestType. It then calls a static "read" method found by reflection.
 * The Method is cached under a fixed key after the first lookup, and exceptions from the call are
 * unwrapped so callers see the original error.
 */
package app

import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class ReflectiveDeferredCall(
    private val requestState: ResetRequestState,
    private val requestType: String?
) : () -> Deferred<ResultWrapper<ResultEntry<*>>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Deferred<ResultWrapper<ResultEntry<*>>> {
        val client = requestState.getClient()
        val requestId = requestState.getRequestId()
        // A null name maps to EMPTY. A name that is not a constant makes valueOf throw, and it
        // does so outside the try.
        val type = if (requestType != null) RequestType.valueOf(requestType) else RequestType.EMPTY
        try {
            // The order must match the parameter list in getMethod below. The scope is null and
            // the integer is fixed at 4.
            val args = arrayOf<Any?>(client, requestId, type, null, 4, null)
            // The target method is resolved reflectively once and then taken from the cache.
            var method = ClassResolver.methods.get(1546754148)
            if (method == null) {
                method = (ClassResolver.resolve(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 63241).toChar(),
                    3655 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    View.MeasureSpec.getMode(0) + 37
                ) as Class<*>).getMethod(
                    "read",
                    ApiClient::class.java,
                    String::class.java,
                    RequestType::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassResolver.methods.put(1546754148, method)
            }
            // The receiver is null, so the resolved method must be static.
            return (method as Method).invoke(null, *args) as Deferred<ResultWrapper<ResultEntry<*>>>
        } catch (e: Throwable) {
            // Reflection wraps errors from the target in InvocationTargetException. Its cause is
            // rethrown, and an exception with no cause is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
