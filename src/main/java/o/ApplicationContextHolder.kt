/*
 * Supplies app-wide dependencies from one application object, cast as needed to Application or
 * AppContext. The repository is resolved once, lazily, from the container. Settings, resource
 * provider and navigator are built anew on each call.
 */
package o

import android.app.Application

open class ApplicationContextHolder(private val builder: BaseApplication) : DependencyProvider, ContainerComponent {

    // Resolved from the component's own scope when it has one, else from the root scope.
    private val lazyRepository = lazy(ContainerPlatform.defaultLazyMode()) {
        val context = when (this) {
            is ScopedComponent -> getScope()
            else -> this.getContainer().registry.rootScope
        }
        context.get(RepositoryImpl::class, null, null)
    }

    /**
     * The first call resolves the repository; later calls return that same instance.
     */
    final override fun repository(): Repository = lazyRepository.value

    final override fun settings(): SettingsStore = SettingsStoreFactory.create(builder as Application, this)

    override fun environment(): SystemEnvironment = DefaultSystemEnvironment

    final override fun resourceProvider(): ResourceProvider = ResourceProviders.create(builder as Application)

    final override fun appContext(): AppContext = builder as AppContext

    final override fun navigator(): Navigator = DefaultNavigator()

    /**
     * Read from the platform's default context on every call, including during repository
     * resolution.
     */
    override fun getContainer(): Container = ContainerPlatform.defaultContext().get()
}
