/*
 * Resolves a NotificationIntentHandler for a DI component, from the component's own scope when it
 * is scoped and otherwise from its container's root scope, with no qualifier or parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ResolveMetadataCallbacksProvider(private val component: DiComponent) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return (if (component is ScopedDiComponent) {
            component.getScope()
        } else {
            component.getContainer().scopeRegistry.rootScope
        })
            .resolveInstance<Any>(
                Reflection.getOrCreateKotlinClass(NotificationIntentHandler::class.java),
                null,
                null)
    }
}
