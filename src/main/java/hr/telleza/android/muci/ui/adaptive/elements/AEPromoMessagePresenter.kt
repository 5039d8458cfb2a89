/*
 * Presents a promo message from layout_promo_message. After the base configure runs, it applies
 * the details text color through tagManager.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AEContext
import common.PromoMessageElement
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.getCurrentTokenId

class AEPromoMessagePresenter(
    context: AEContext,
    element: PromoMessageElement,
    parent: ViewGroup
) : AEAbstractPresenter<PromoMessageElement>(context, element, parent) {

    override val binding: ViewDataBinding = getCurrentTokenId.IE_<ViewDataBinding>(
        LayoutInflater.from(context.getContext()),
        R.layout.layout_promo_message,
        parent,
        false
    )

    fun getViewBinding(): ViewDataBinding {
        return binding
    }

    override fun configure() {
        super.configure()
        // When the details carry no text color, tagManager is not called and the text keeps
        // whatever color it already had.
        config.details.textColor?.apply {
            tagManager.applyTextColor(this)
        }
    }

}
