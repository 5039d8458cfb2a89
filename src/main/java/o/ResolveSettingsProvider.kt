package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Resolves JourneySettings from the callbacks' component scope, with no qualifier or parameters.
 */
class ResolveSettingsProvider(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return componentScope(callbacks).resolveInstance<Any>(Reflection.getOrCreateKotlinClass(JourneySettings::class.java),
            null, null)
    }
}
