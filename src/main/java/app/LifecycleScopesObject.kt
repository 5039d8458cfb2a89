package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import o.ScopeOwner

/** The coroutine scopes of screens: a scope ends when its screen is destroyed. */
object LifecycleScopes {
    @JvmStatic
    fun scopeOf(fragment: Fragment): CoroutineScope = fragment.lifecycleScope

    /** The scope of an owner that has a lifecycle; null for one without. */
    @JvmStatic
    fun scopeOf(owner: ScopeOwner): CoroutineScope? = (owner as? LifecycleOwner)?.lifecycleScope
}
