package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import o.CollapsibleDetailsBinding
import o.DetailsModel
import common.AEContext
import o.ElementToken
import app.setValueText

/**
 * Collapsible group that shows a value depending on its expanded state.
 *
 * @param host Element host that hosts the element tree
 * @param model Model that defines this element
 * @param parent Parent group into which this view will be attached
 */
class AEGroupCollapsibleDetailsPresenter(
    host: AEContext,
    model: DetailsModel,
    parent: ViewGroup
) : AEGroupCollapsibleAbstractPresenter<DetailsModel>(
    host,
    model,
    parent
) {

    /**
     * This view's binding
     */
    override val binding: CollapsibleDetailsBinding = BindingInflater.inflate(
        LayoutInflater.from(host.context),
        // layout resource of the collapsible details group
        2131558767,
        parent,
        false
    )

    override val elementView: ViewDataBinding
        get() = binding

    override val groupView: ViewGroup
        get() = binding.rootLayout

    /**
     * Binds the value once right away, then again on every state change so it follows toggles.
     * Each call adds another listener.
     */
    override fun onViewBoundToModel() {
        super.onViewBoundToModel()
        bindValue()
        state.addListener(object : ElementToken.OnTokenListener {
            override fun onTokenChanged(
                token: ElementToken,
                fields: Int
            ) = bindValue()
        })
    }

    /** Whether the group's content is shown; follows the expanded state through header taps. */
    val groupItemDataVisible: o.ObservableFlag by lazy { o.ObservableFlag(collapsibleState.expanded) }

    /** A tap on the header expands or collapses the group. */
    fun onHeaderClick() {
        toggle()
        groupItemDataVisible.value = collapsibleState.expanded
    }

    /**
     * Shows the value that fits the current expanded state
     */
    private fun bindValue() {
        // expandedValue is used only when the state is not expanded and that value is non-null.
        // Otherwise collapsedValue is used, or fallbackValue when collapsedValue is null.
        binding.valueView.setValueText(
            if (!state.expanded && model.expandedValue != null) {
                model.expandedValue!!
            } else {
                model.collapsedValue ?: model.fallbackValue
            }
        )
    }
}
