package o

import android.content.ComponentCallbacks

public object ContainerResolver {
    @JvmStatic
    public fun resolveScope(fragment: ComponentCallbacks): DependencyContainer = if (fragment is ContainerComponent) {
        fragment.getContainer()
    } else {
        checkNotNull(ContainerHolder.container) { "KoinApplication has not been started" }
    }
}
