/*
 * Wraps a dependency component in a function that yields a RecognitionProcessTemplate on every
 * call. It looks the template up by type alone, in the component's scope or in the root scope.
 */
package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.internal.Lambda
import o.DependencyComponent
import o.DependencyQualifier
import o.RecognitionProcessTemplate
import o.ScopedDependencyComponent

class FastCheckWidgetTemplateProvider(private val scopeHolder: DependencyComponent) : Lambda<RecognitionProcessTemplate>(0), Function0<RecognitionProcessTemplate> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    // Resolves the template from the component's own scope, or from the root scope otherwise.
    override fun invoke(): RecognitionProcessTemplate {
        val scope = if (scopeHolder is ScopedDependencyComponent) {
            scopeHolder.getScope()
        } else {
            scopeHolder.getContainer().scopeRegistry.rootScope
        }
        // The cast throws ClassCastException if the scope hands back anything else.
        return scope.get(RecognitionProcessTemplate::class, null, null) as RecognitionProcessTemplate
    }
}
