/*
 * Returns the lifecycle's cached coroutine scope, creating and registering one on first use.
 */
package app

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

fun lifecycleScopeOf(holder: LifecycleHolder): AppLifecycleScope {
  val lifecycle = holder.lifecycle
  while (true) {
    val existing = lifecycle.coroutineScopeRef.get() as LifecycleCoroutineScopeImpl?
    if (existing != null) {
      return existing
    }
    val newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
    // compareAndSet lets only one caller install its scope. A caller that loses loops and returns
    // the winner's scope, dropping its own unused one.
    if (lifecycle.coroutineScopeRef.compareAndSet(null, newScope)) {
      newScope.launch(Dispatchers.Main.immediate) {
        // binds the new scope to the lifecycle it belongs to
        lifecycle.addObserver(newScope)
      }
      return newScope
    }
  }
}
