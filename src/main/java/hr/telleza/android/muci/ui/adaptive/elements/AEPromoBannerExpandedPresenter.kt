/*
 * Presents the expanded promo variant by reusing the base promo presenter's final configure. It
 * only swaps in its own layout and the view that receives the background.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.ExpandedBinding
import common.AEContext
import common.PromoExpandedElement
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

class AEPromoBannerExpandedPresenter(
    context: AEContext,
    element: PromoExpandedElement,
    parent: ViewGroup
) : AEPromoBannerPresenter(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        R.layout.layout_expanded_promo, parent, false
    )

    override fun getViewBinding(): ViewDataBinding {
        return binding
    }

    /**
     * The base configure puts the overlay_card background on this card view, so the binding must
     * be an ExpandedBinding or the cast throws.
     */
    override fun getLayoutView(): View {
        return (binding as ExpandedBinding).card
    }
}
