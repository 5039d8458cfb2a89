/*
 * Converts any exception into an AppErrors.CodedException. An exception already of that type is
 * returned as it is. An instance of a class resolved at runtime through ReflectionCache has its
 * int code read by invoking that class's no-argument write method, then is wrapped with that code.
 * Everything else is wrapped with only a cause.
 */
package app

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ExceptionMapper {
    @JvmStatic
    fun toCodedException(e: Exception): AppErrors.CodedException {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        return when {
            e is AppErrors.CodedException -> e
            // Error type resolved at runtime; its code is read through its "write" method.
            (ReflectionCache.resolveClass(
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 8660).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7879,
                16 - ExpandableListView.getPackedPositionChild(0L)
            ) as Class<*>).isInstance(e) -> {
                val code: Int = try {
                    // The Method is cached under a fixed key, so the class lookup and getMethod
                    // run only when the cache has no entry.
                    var method = ReflectionCache.methodCache.get(-1511956389)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.resolveClass(
                            (8662 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 7879,
                            16 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("write")
                        ReflectionCache.methodCache.put(-1511956389, method)
                    }
                    (method as Method).invoke(e) as Int
                } catch (e1: Throwable) {
                    // A failure is unwrapped: if the throwable has a cause, as with
                    // InvocationTargetException wrapping an exception thrown inside write, that
                    // cause is rethrown. Otherwise the throwable itself is rethrown.
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // The wrapper keeps the original message and uses the original exception as its
                // cause.
                AppErrors.CodedException(code, e.message, e)
            }
            else -> AppErrors.CodedException(
                cause = e
            )
        }
    }
}
