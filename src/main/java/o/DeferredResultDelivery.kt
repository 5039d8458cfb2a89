/*
 * Gives results to a ResultListener by two paths. One calls a method found by reflection, after
 * filling in the defaults that the mask selects. The other awaits a deferred RetryResult and
 * passes on its value.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import parser.RetryResult

public object DeferredResultDelivery {
    // Fills in the defaults selected by mask (0x10: main dispatcher, 0x20: true), then calls the
    // target's method through a reflective lookup that is cached after the first call.
    @JvmStatic
    public fun invokeReflectively(
        target : Any?,
        function : Function0<*>?,
        listener : ResultListener?,
        backPressHandler : BackPressHandler?,
        flag : Boolean,
        dispatcher : CoroutineDispatcher?,
        trailingFlag : Boolean,
        mask : Int
    ) {
        // A set bit replaces the passed argument whatever it was. For example, mask 0x30 yields
        // Dispatchers.Main and true.
        val resolvedDispatcher = if ((mask and 0x10) != 0) Dispatchers.Main else dispatcher
        try {
            val resolvedTrailingFlag = if ((mask and 0x20) != 0) true else trailingFlag
            // The lookup key is a fixed integer in ClassResolver.methodCache, so the class load
            // and getMethod run only on a cache miss.
            var method = ClassResolver.methodCache.get(-1481353744)
            if (method == null) {
                method = (ClassResolver.loadClass(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 32507).toChar(),
                    KeyEvent.normalizeMetaState(0) + 1488,
                    22 - TextUtils.indexOf("", "")
                ) as Class<*>)
                    .getMethod(
                        "RemoteActionCompatParcelizer",
                        Function0::class.java,
                        ResultListener::class.java,
                        BackPressHandler::class.java,
                        Boolean::class.javaPrimitiveType,
                        CoroutineDispatcher::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                ClassResolver.methodCache.put(-1481353744, method)
            }
            (method as Method).invoke(
                target, function, listener, backPressHandler, flag, resolvedDispatcher, resolvedTrailingFlag
            )
        }
        catch (throwable : Throwable) {
            // Method.invoke wraps exceptions thrown by the called method, so rethrowing the cause
            // surfaces the original exception. Throwables without a cause are rethrown unchanged.
            val cause = throwable.cause
            when {
                cause != null -> throw cause
                else -> throw  throwable
            }
        }
    }

    public suspend inline fun awaitAndAccept(
        deferred : () -> Deferred<RetryResult<ResultData>>,
        consumer : ResultListener
    ) {
        // The deferred lambda is called once per call. When the awaited value is null the function
        // returns without calling the consumer.
        consumer.onResult(deferred().await().value ?: return)
    }
}
