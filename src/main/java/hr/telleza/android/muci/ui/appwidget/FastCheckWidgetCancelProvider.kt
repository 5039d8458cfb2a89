/*
 * Gives on-demand access to a CancelService. Each invoke picks a scope from the wrapped component,
 * asks it for the service by type, and keeps nothing, so every call repeats the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.internal.Lambda
import o.CancelService
import o.DependencyComponent
import o.DependencyQualifier
import o.ScopedDependencyComponent
import o.getContainer
import o.getScope

class FastCheckWidgetCancelProvider(private val originalUnderlyingRecognizer: DependencyComponent) : Lambda<CancelService>(0), Function0<CancelService> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    // Resolves the service from the component's own scope, or from the root scope otherwise.
    override fun invoke(): CancelService {
        val scope = if (originalUnderlyingRecognizer is ScopedDependencyComponent) {
            originalUnderlyingRecognizer.getScope()
        } else {
            originalUnderlyingRecognizer.getContainer().scopeRegistry.rootScope
        }
        // Only the class is passed, with null qualifier and parameters. The cast throws
        // ClassCastException if the scope hands back another type.
        return scope.get(CancelService::class, null, null) as CancelService
    }
}
