/*
 * Presents a promo card by inflating card_promo once at construction and exposing the binding. It
 * adds nothing to the base presenter's configure.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.PresenterModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

class AEPromoCardPresenter(
    context: AEContext,
    element: PresenterModel,
    parent: ViewGroup
) : AEAbstractPresenter<PresenterModel>(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        R.layout.card_promo,
        parent,
        false
    )

    /**
     * Returns the same binding instance created at construction, typed as ViewDataBinding.
     */
    fun getViewBinding(): ViewDataBinding = binding

}
