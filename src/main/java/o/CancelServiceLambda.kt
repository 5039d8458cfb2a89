/*
 * Each invoke resolves a CancelHandler from the dependency container, passing a null qualifier and
 * null parameters.
 */
package o

class CancelServiceLambda(private val component: DependencyComponent) : Function0<CancelHandler> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    override operator fun invoke(): CancelHandler {
        val receiver = component
        // A scoped component resolves from its own scope. Any other component uses the container's
        // root scope.
        return (if (receiver is ScopedDependencyComponent) receiver.getScope() else receiver.getContainer().registry.rootScope)
                .resolve(CancelHandler::class, qualifier, parameters) as CancelHandler
    }
}
