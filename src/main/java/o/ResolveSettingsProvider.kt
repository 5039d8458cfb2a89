package o

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Resolves SettingsProvider from the callbacks' component scope, with no qualifier or parameters.
 */
class ResolveSettingsProvider(private val callbacks: ComponentCallbacks) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return componentScope(callbacks).resolveInstance<Any>(Reflection.getOrCreateKotlinClass(SettingsProvider::class.java),
            null, null)
    }
}
