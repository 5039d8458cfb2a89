/*
 * Presents a square promo banner by inflating layout_square_promo, casting the result to
 * LayoutSquarePromoBinding and exposing it as a plain ViewDataBinding. All configuration is left
 * to the base presenter.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.LayoutSquarePromoBinding
import common.AEContext
import common.PresenterModel
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

class AEPromoBannerSquarePresenter(
    context: AEContext,
    element: PresenterModel,
    parent: ViewGroup
) : AEAbstractPresenter<PresenterModel>(context, element, parent) {

    /**
     * The cast throws ClassCastException if the inflated binding is not a
     * LayoutSquarePromoBinding.
     */
    override var binding: LayoutSquarePromoBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        R.layout.layout_square_promo,
        parent,
        false
    ) as LayoutSquarePromoBinding

    fun getViewBinding(): ViewDataBinding {
        return binding
    }

}
