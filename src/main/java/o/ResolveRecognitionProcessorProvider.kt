/*
 * Lazy initializer that resolves a ScreenTracker from the scope tied to the given
 * ComponentCallbacks, with no qualifier or parameters.
 */
package o

import android.content.ComponentCallbacks
import app.ScreenTracker
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ResolveRecognitionProcessorProvider(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return componentScope(callbacks).resolveInstance<Any>(
            Reflection.getOrCreateKotlinClass(
                ScreenTracker::class.java),
            null, null)
    }
}
