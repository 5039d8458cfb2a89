/*
 * Shows a product state row whose active flag follows one key of the MAIN store, and passes row
 * actions to the host.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import common.BindingInflater
import common.ElementAeProductStateBinding
import common.AEContext
import common.ProductStateModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

class AEProductStatePresenter(
    viewModel: AEContext,
    item: ProductStateModel,
    parent: ViewGroup
) : AEAbstractPresenter<ProductStateModel>(viewModel, item, parent) {

    /**
     * Inflated without attaching to parent; a null inflate result throws at construction.
     */
    var stateBinding: ElementAeProductStateBinding = BindingInflater.inflate(
        LayoutInflater.from(viewModel.getContext()),
        R.layout.element_ae_product_state,
        parent,
        false
    )!!

    override val binding get() = stateBinding

    /** Runs the row's action through the host. */
    val actionHandler = ActionHandler()

    inner class ActionHandler {
        fun execute(action: app.Action) {
            host.handleAction(action)
        }
    }

    /**
     * After base setup, subscribes this presenter to element.key in the MAIN store, so changes to
     * that key reach onValueChanged.
     */
    override fun setup() {
        super.setup()
        host
            .getStoreRegistry()
            .getStore("MAIN")
            .observe(host, this, element.key)
    }

    override fun onValueChanged(store: String, key: String, value: String?) {
        super.onValueChanged(store, key, value)

        when (key) {
            // Only the exact string true activates the row; null or any other value deactivates
            // it, and other keys are ignored here.
            element.key -> stateBinding.setActive(value == "true")
        }
    }

}
