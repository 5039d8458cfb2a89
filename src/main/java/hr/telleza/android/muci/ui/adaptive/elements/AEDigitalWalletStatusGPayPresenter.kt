/*
 * Shows or hides a status view for the element's card in a digital wallet, re-resolving that
 * status on resume and whenever the wallet manager reports a change. The presenter adds itself as
 * a listener on the DigitalWalletManager in onBind and removes itself in onDestroy, so change
 * callbacks only arrive between those two calls. Each update goes through
 * DigitalWalletStatusResolver, whose callback posts the visibility change to the UI thread through
 * the host's activity.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BindingInflater
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.Koin as DependencyContainer
import org.koin.mp.KoinPlatformTools as DependencyPlatform
import common.DigitalWalletListener
import common.DigitalWalletManager
import common.DigitalWalletStatusGPayBinding
import common.DigitalWalletStatusGPayElement
import common.DigitalWalletStatusResolver
import androidx.lifecycle.OnLifecycleEvent as HandlesLifecycleEvent
import androidx.lifecycle.Lifecycle as LifecycleEvents
import app.LifecycleScopes
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import org.koin.core.annotation.KoinInternalApi

class AEDigitalWalletStatusGPayPresenter(
        parent: AEContext,
        model: DigitalWalletStatusGPayElement,
        container: ViewGroup
) : AEAbstractPresenter<DigitalWalletStatusGPayElement>(parent, model, container), DependencyComponent, DigitalWalletListener {

    // Resolved lazily from the component's scope, or from the root scope of the container
    @OptIn(KoinInternalApi::class)
    private val lazyStrings: Lazy<DigitalWalletManager> = lazy(DependencyPlatform.defaultLazyMode()) {
        val component: DependencyComponent = this
        val scope = if (component is ScopedDependencyComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // No qualifier and no parameters are passed, so the definition bound to the
        // DigitalWalletManager class is returned; thanks to lazy this lookup runs once, on the
        // first read of value.
        scope.get(DigitalWalletManager::class, null, null)
    }

    /**
     * Inflated at construction without attaching to the container, so the binding exists before
     * onBind; the cast throws ClassCastException if the layout produces another binding type.
     */
    override val binding = BindingInflater.inflate(
            LayoutInflater.from(parent.context), R.layout.fragment_adaptive_digital_wallet_status_g_pay, container, false
    ) as DigitalWalletStatusGPayBinding

    /**
     * Hands back the binding inflated above instead of inflating a second one.
     */
    override fun createBinding(): ViewDataBinding {
        return binding
    }

    override fun onBind() {
        super.onBind()

        // Registering here is what lets onStatusChanged reach updateStatus; this is also the first
        // read of lazyStrings, so the manager is resolved here.
        lazyStrings.value.addListener(this)
    }

    /**
     * Tied to ON_RESUME by the annotation, so the status is also recomputed each time the owner
     * resumes, not only on change notifications.
     */
    @HandlesLifecycleEvent(LifecycleEvents.Event.ON_RESUME)
    fun onResume() {
        updateStatus()
    }

    @HandlesLifecycleEvent(LifecycleEvents.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()

        // Pairs with addListener in onBind; without it the manager would keep calling updateStatus
        // on a destroyed presenter.
        lazyStrings.value.removeListener(this)
    }

    override fun onStatusChanged() {
        updateStatus()
    }

    private fun updateStatus() {
        val card = model.card

        // model.card must be non-null here, since the !! throws NullPointerException otherwise;
        // the last argument is passed as null.
        DigitalWalletStatusResolver.resolveStatus(
                card!!,
                lazyStrings.value,
                LifecycleScopes.scopeOf(host),
                host.context,
                { statusLabel: String? ->
                    host.activity?.runOnUiThread {
                        // A non-null label shows the view and null hides it; only visibility is
                        // set here, and if host.activity is null the update is dropped.
                        binding.statusView.visibility = if (statusLabel != null) View.VISIBLE else View.GONE
                    }
                },
                null
        )
    }

    /**
     * Returns the global container, so the root scope used by lazyStrings comes from it.
     */
    override fun getKoin(): DependencyContainer {

        return DependencyPlatform.defaultContext().get()

    }
}
