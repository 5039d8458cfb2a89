/*
 * Inflates an item with one action button and, on bind, sends that button's throttled clicks to
 * the fragment as the element's action.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import common.AEContext
import common.AEItemActionBinding
import common.AEItemActionElement
import common.BindingInflater
import o.setThrottledClickListener

class AEItemActionPresenter(
    context: AEContext,
    element: AEItemActionElement,
    parent: ViewGroup
) : AEAbstractPresenter<AEItemActionElement>(context, element, parent) {
    var itemBinding = BindingInflater.inflate(
        LayoutInflater.from(context.context), 2131558507, parent, false
    ) as AEItemActionBinding

    override val binding: ViewDataBinding get() = itemBinding

    override fun bind() {
        super.bind()

        // The listener is set on each bind and hands the element's action to the fragment
        // unchanged.
        itemBinding.actionButton.setThrottledClickListener(1001L) {
            fragment.handleAction(element.action)
        }
    }
}
