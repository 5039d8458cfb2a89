package o

import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter

/** The base of the promo card's binding (card_promo): its root card and the presenter it shows. */
abstract class PromoCardItemBindingBase(
    component: Any?,
    root: View,
    @JvmField val cardView: CardRootView
) : ViewDataBinding(component, root, 0) {

    @JvmField
    protected var promoCardPresenter: AEPromoCardPresenter? = null
}
