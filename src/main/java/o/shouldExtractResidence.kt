package o

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

/**
 * The DI scope an Android component resolves from (Koin's getKoinScope): its own scope when it
 * has one, else the root scope.
 */
object shouldExtractResidence {
    @JvmStatic
    fun awx_(callbacks: ComponentCallbacks): Scope = componentScope(callbacks)
}
