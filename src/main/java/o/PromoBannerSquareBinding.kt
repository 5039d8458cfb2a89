package o

import android.view.View
import android.widget.Space
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter

/**
 * The base of the square promo banner's binding (layout_square_promo): its two icons with their
 * gaps, its four texts and the presenter it shows. It is the layout's binding the presenter takes
 * (common.LayoutSquarePromoBinding).
 */
abstract class PromoBannerSquareBinding(
    component: Any?,
    view: View,
    @JvmField val iconView: setPopupCallback,
    @JvmField val secondaryIconView: setPopupCallback,
    @JvmField val iconSpace: Space,
    @JvmField val secondaryIconSpace: Space,
    @JvmField val titleView: setTransitioning,
    @JvmField val subtitleView: setTransitioning,
    @JvmField val labelView: setTransitioning,
    @JvmField val descriptionView: setTransitioning
) : common.LayoutSquarePromoBinding(view) {

    @JvmField
    protected var presenter: AEPromoBannerSquarePresenter? = null
}
