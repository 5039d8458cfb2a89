/*
 * Each invoke provides a RequirementChecker from the dependency container, with no qualifier and
 * no parameters.
 */
package o

class RequiresLambda(private val component: DependencyComponent) : Function0<RequirementChecker> {
    private val qualifier: DependencyQualifier? = null
    private val parameters: Function0<*>? = null

    override operator fun invoke(): RequirementChecker {
        val receiver = component
        // A scoped component resolves through its own scope. Otherwise the container's root scope
        // is used.
        return (if (receiver is ScopedDependencyComponent) receiver.getScope() else receiver.getContainer().registry.rootScope)
                .resolve(RequirementChecker::class, qualifier, parameters) as RequirementChecker
    }
}
