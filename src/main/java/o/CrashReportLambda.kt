/*
 * Each invoke fetches a TextProcessor from the dependency container, using no qualifier and no
 * parameters.
 */
package o

class CrashReportLambda(private val component: DependencyComponent) : Function0<TextProcessor> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    override operator fun invoke(): TextProcessor {
        val receiver = component
        // The lookup prefers the component's own scope if it is scoped, and otherwise falls back
        // to the root scope.
        return (if (receiver is ScopedDependencyComponent) receiver.getScope() else receiver.getContainer().registry.rootScope)
                .resolve(TextProcessor::class, qualifier, parameters) as TextProcessor
    }
}
