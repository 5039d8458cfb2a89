/*
 * Resolves an Encryptor from a dependency scope: the component's own scope when it is a
 * ScopedDependencyComponent, otherwise the root scope of its template result's registry, passing
 * null for both remaining arguments.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecognizerReadAction(private val component: DependencyComponent) : Lambda<Any?>(0), Function0<Any?> {
    private var qualifier: DependencyQualifier? = null
    private var parameters: Function0<*>? = null

    override fun invoke(): Any? {
        return (if (component is ScopedDependencyComponent) component.getScope() else component.getTemplateResult().scopeRegistry.rootScope)
            .resolve(RequestEncryption.Encryptor::class, null, null)
    }
}
