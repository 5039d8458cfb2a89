/*
 * Supplies the IntentDataTransferMode value through a zero-argument function that a caller can
 * invoke whenever it needs it. Each call chooses the wrapped component's own scope when it has
 * one, asks that scope by type, and returns the result without caching it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.internal.Lambda
import o.DependencyComponent
import o.DependencyQualifier
import o.IntentDataTransferMode
import o.ScopedDependencyComponent
import o.getContainer
import o.getScope

class FastCheckWidgetIntentProvider(private val originalUnderlyingRecognizer: DependencyComponent) : Lambda<IntentDataTransferMode>(0), Function0<IntentDataTransferMode> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    // Resolves the value from the component's own scope, or from the root scope otherwise.
    override fun invoke(): IntentDataTransferMode {
        val scope = if (originalUnderlyingRecognizer is ScopedDependencyComponent) {
            originalUnderlyingRecognizer.getScope()
        } else {
            originalUnderlyingRecognizer.getContainer().scopeRegistry.rootScope
        }
        // No qualifier or parameters are passed, so the type alone selects the value that comes
        // back.
        return scope.get(IntentDataTransferMode::class, null, null) as IntentDataTransferMode
    }
}
