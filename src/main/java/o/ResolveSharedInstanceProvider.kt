/*
 * Lazy initializer that resolves an instance from the scope tied to the given ComponentCallbacks,
 * for a class that ClassResolver loads at runtime; the cast throws if the loaded value is not a
 * Class.
 */
package o

import android.content.ComponentCallbacks
import android.graphics.ImageFormat
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ResolveSharedInstanceProvider(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return componentScope(callbacks).resolveInstance<Any>(
            Reflection.getOrCreateKotlinClass(ClassResolver.loadClass(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 22329).toChar(),
                (1458 - ImageFormat.getBitsPerPixel(0)),
                (MotionEvent.axisFromString("") + 30)) as Class<*>), null, null)
    }
}
