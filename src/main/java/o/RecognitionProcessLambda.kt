/*
 * Each invoke supplies a RecognitionProcessor from the dependency container, with a null qualifier
 * and null parameters.
 */
package o

class RecognitionProcessLambda(private val component: DependencyComponent) : Function0<RecognitionProcessor> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    override operator fun invoke(): RecognitionProcessor {
        val receiver = component
        // The scope is the component's own scope when it is a ScopedDependencyComponent, and the
        // container's root scope otherwise.
        return (if (receiver is ScopedDependencyComponent) receiver.getScope() else receiver.getContainer().registry.rootScope)
                .resolve(RecognitionProcessor::class, qualifier, parameters) as RecognitionProcessor
    }
}
