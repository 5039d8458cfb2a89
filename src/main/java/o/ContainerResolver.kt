/*
 * Picks the Koin for a component: its own if it is a KoinComponent, otherwise the global one, and
 * throws IllegalStateException if none has been started.
 */
package o

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

public object ContainerResolver {
    @JvmStatic
    public fun resolveScope(fragment: ComponentCallbacks): Koin = if (fragment is KoinComponent) {
        fragment.getKoin()
    } else {
        checkNotNull(GlobalContext.getOrNull()) { "KoinApplication has not been started" }
    }
}
