/*
 * Presents a collapsible payment group whose header toggles the section with a rotating arrow and
 * whose value text changes with the expand state. setupViews wires the throttled header click and
 * sets the first text, and every toggle recomputes that text after the base toggle.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import common.AEContext
import common.PaymentGroupBinding
import common.PaymentGroupModel
import o.setThrottledClickListener as setThrottledClick
import app.setValueText
import hr.telleza.android.muci.R

class AEGroupCollapsiblePaymentPresenter : AEGroupCollapsibleAbstractPresenter<PaymentGroupModel> {
    override var binding: PaymentGroupBinding

    override val groupView: ViewGroup
        get() = binding.container

    constructor(elementContext: AEContext, model: PaymentGroupModel, viewGroup: ViewGroup) : super(
            elementContext,
            model,
            viewGroup
    ) {
        binding = BindingInflater.inflate<PaymentGroupBinding>(
                LayoutInflater.from(elementContext.context), R.layout.adaptive_element_payment_group, viewGroup, false
        )
    }

    override fun setupViews() {
        super.setupViews()
        binding.header.setThrottledClick(300L) { toggle() }
        updateValueText()
    }

    override fun toggle() {
        // The rotation target is read before super.toggle(), so it reflects the state being left;
        // updateValueText then uses the new state.
        binding.arrow.animate().rotation(if (expandState.isExpanded) 180f else 0f).setDuration(200).start()
        super.toggle()
        updateValueText()
    }

    /**
     * collapsedValue is shown only while the group is collapsed and the value is non-null;
     * expanded, or collapsed with no collapsedValue, shows defaultValue, or fallbackText when that
     * is null.
     */
    private fun updateValueText() {
        binding.valueText.setValueText(
                if (!expandState.isExpanded && (model.collapsedValue != null)) {
                    model.collapsedValue
                } else {
                    model.defaultValue ?: model.fallbackText
                }
        )
    }
}
