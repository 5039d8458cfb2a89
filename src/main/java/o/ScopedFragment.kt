/*
 * Gives each fragment a dependency scope once its view exists. onViewCreated reuses the scope
 * registered under the fragment's id, or creates, registers and lifecycle-binds a new one. It then
 * links that scope to the host activity's scope if the activity has one.
 */
package o

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.View

public abstract class ScopedFragment public constructor(
  contentLayoutId: Int = 0,
) : BaseFragment(contentLayoutId), ScopeComponent {
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val fragment: BaseFragment = this
    // Fails with IllegalStateException if scope() already returns a scope for this fragment.
    check((fragment as ScopeComponent).scope() == null) {
      "Fragment Scope is already created"
    }
    val callbacks = fragment as ComponentCallbacks
    val container = ContainerLookup.containerOf(callbacks)
    val scopeId = ScopeIds.idOf(fragment)
    val registry = container.registry
    var scope = registry.scopes[scopeId]
    if (scope == null) {
      // No scope registered for this fragment yet: create one bound to its lifecycle
      val owner = fragment as LifecycleSource
      val ownerContainer = ContainerLookup.containerOf(callbacks)
      val ownerScopeId = ScopeIds.idOf(callbacks)
      val qualifier: ScopeQualifier = TypeQualifier(callbacks::class)
      ownerContainer.logger.log(LogLevel.DEBUG) {
        "Creating scope '$ownerScopeId' for $qualifier"
      }
      val ownerRegistry = ownerContainer.registry
      // An unknown qualifier is registered on the fly rather than rejected, with an INFO message
      // when the logger level allows it.
      if (!ownerRegistry.definitions.contains(qualifier)) {
        val logger = ownerRegistry.container.logger
        val message = "Warning: Scope '$qualifier' not defined. Creating it"
        if (logger.level <= LogLevel.INFO) {
          logger.display(LogLevel.INFO, message)
        }
        ownerRegistry.definitions.add(qualifier)
      }
      if (ownerRegistry.scopes.containsKey(ownerScopeId)) {
        throw ScopeAlreadyCreatedException("Scope with id '$ownerScopeId' is already created")
      }
      scope = DiScope(qualifier, ownerScopeId, container = ownerRegistry.container)
      scope.source = callbacks
      // Linking to the root scope happens whether or not an activity scope is found later.
      scope.linkTo(ownerRegistry.rootScope)
      ownerRegistry.scopes[ownerScopeId] = scope
      owner.lifecycle.addObserver(ScopeLifecycleObserver(scope))
    }
    // Throws ClassCastException when the host activity is not a ComponentHostActivity.
    val activity = fragment.requireActivity() as ComponentHostActivity
    val activityContainer = ContainerLookup.containerOf((activity as ComponentCallbacks))
    val activityScopeId = ScopeIds.idOf(activity)
    val activityRegistry = activityContainer.registry
    val activityScope = activityRegistry.scopes[activityScopeId]
    if (activityScope != null) {
      scope.linkTo(activityScope)
      return
    }
    // A missing activity scope is not an error: the fragment scope keeps its existing links and
    // only a DEBUG message is shown.
    val logger = scope.container.logger
    val message = "Fragment '$fragment' can't be linked to parent activity scope"
    if (logger.level <= LogLevel.DEBUG) {
      logger.display(LogLevel.DEBUG, message)
    }
  }
}
