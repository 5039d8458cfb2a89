package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.BindingInflater
import common.DependencyComponent
import common.DependencyContainer
import common.DependencyPlatform
import common.DigitalWalletListener
import common.DigitalWalletManager
import common.DigitalWalletStatusGPayBinding
import common.DigitalWalletStatusGPayElement
import common.DigitalWalletStatusResolver
import common.HandlesLifecycleEvent
import common.LifecycleEvents
import common.LifecycleScopes
import common.ScopedDependencyComponent
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

/**
 * Shows or hides the wallet status view for the model's card, refreshing on resume and whenever
 * the wallet manager reports a change.
 */
class AEDigitalWalletStatusGPayPresenter(
        parent: AEContext,
        model: DigitalWalletStatusGPayElement,
        container: ViewGroup
) : AEAbstractPresenter<DigitalWalletStatusGPayElement>(parent, model, container), DependencyComponent, DigitalWalletListener {

    // Resolved lazily from the component's scope, or from the root scope of the container
    private val lazyStrings: Lazy<DigitalWalletManager> = lazy(DependencyPlatform.lazyMode()) {
        val component: DependencyComponent = this
        val scope = if (component is ScopedDependencyComponent) component.currentScope() else component.getTemplateResult().scopeRegistry.rootScope
        scope.get(DigitalWalletManager::class, null, null)
    }

    private val binding = BindingInflater.inflate(
            LayoutInflater.from(parent.context), R.layout.fragment_adaptive_digital_wallet_status_g_pay, container, false
    ) as DigitalWalletStatusGPayBinding

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    override fun onBind() {
        super.onBind()

        // Registered on bind and removed in onDestroy, so each bind must be matched by a destroy
        // to avoid leaving this presenter as a listener.
        lazyStrings.value.addListener(this)
    }

    @HandlesLifecycleEvent(LifecycleEvents.Event.ON_RESUME)
    fun onResume() {
        // The status is re-read on every resume, in addition to the listener callbacks.
        updateStatus()
    }

    @HandlesLifecycleEvent(LifecycleEvents.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()

        lazyStrings.value.removeListener(this)
    }

    override fun onStatusChanged() {
        updateStatus()
    }

    private fun updateStatus() {
        // The card must be present; the non-null assertion below throws otherwise.
        val card = model.card

        DigitalWalletStatusResolver.resolveStatus(
                card!!,
                lazyStrings.value,
                LifecycleScopes.scopeOf(host),
                host.context,
                { statusLabel: String? ->
                    host.activity?.runOnUiThread {
                        // The view is changed only on the UI thread; if the host has no activity,
                        // the result is dropped. Only the label's nullness is used.
                        binding.statusView.visibility = if (statusLabel != null) View.VISIBLE else View.GONE
                    }
                },
                null
        )
    }

    override fun getTemplateResult(): DependencyContainer {

        // Used by the lazy manager lookup when this component has no scope of its own.
        return DependencyPlatform.defaultContext().get()

    }
}
