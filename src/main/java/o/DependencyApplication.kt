/*
 * Builds a container and loads dependency modules into it. update flattens the module list once
 * and passes the same result first to the instance registry, together with the enabled flag, and
 * then to the scope registry.
 */
package o

public class DependencyApplication private constructor() {
    public val container: DependencyContainer = DependencyContainer()

    public var enabled: Boolean = true

    public companion object {
        @JvmStatic
        public fun create(): DependencyApplication = DependencyApplication()

        @JvmStatic
        public fun update(innerResult: DependencyApplication, usefulResult: List<DependencyModule>) {
            innerResult.container.run {
                val modules = ModuleSets.flatten(usefulResult, emptySet())
                instanceRegistry.loadModules(modules, innerResult.enabled)
                scopeRegistry.loadScopes(modules)
            }
        }
    }
}
