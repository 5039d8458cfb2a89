/*
 * Acts as the base presenter for promo banners: it inflates layout_promo and, in configure,
 * applies the card background to the view returned by getLayoutView. Subclasses may replace the
 * binding and getLayoutView but cannot override configure, so the background rule is the same for
 * every variant.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.LayoutBinding
import common.AEContext
import common.PromoElement
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

open class AEPromoBannerPresenter(
    context: AEContext,
    element: PromoElement,
    parent: ViewGroup
) : AEAbstractPresenter<PromoElement>(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        R.layout.layout_promo, parent, false
    )

    open fun getViewBinding(): ViewDataBinding {
        return binding
    }

    /**
     * This reads through getViewBinding, so a subclass that overrides only getViewBinding must
     * still return a LayoutBinding.
     */
    protected open fun getLayoutView(): View {
        return (getViewBinding() as LayoutBinding).container
    }

    final override fun configure() {
        super.configure()
        if (config.hasBackground) {
            getLayoutView().setBackgroundResource(R.drawable.overlay_card)
        }
    }
}
