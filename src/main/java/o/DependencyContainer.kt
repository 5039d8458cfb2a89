/*
 * Groups the registries, extensions and logger of one container, and each part receives this
 * container when it is built.
 */
package o

public class DependencyContainer {
    public val scopeRegistry: ScopeRegistry = ScopeRegistry(this)

    public val instanceRegistry: InstanceRegistry = InstanceRegistry(this)

    private val extensions: ContainerExtensions = ContainerExtensions(this)

    public var logger: Logger = DefaultLogger()
}
