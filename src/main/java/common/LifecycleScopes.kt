package common

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a screen: cancelled when the screen is destroyed. */
object LifecycleScopes {
    fun scopeOf(host: AEContext): CoroutineScope = host.lifecycleScope
}
