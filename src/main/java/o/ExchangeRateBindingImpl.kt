package o

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import common.ExchangeRateView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding of the exchange rate element's layout: its content frame, icon, rate container and
 * first rate view, found by id.
 */
class ExchangeRateBindingImpl(bindingComponent: Any?, root: View) : ExchangeRateBinding(
    bindingComponent,
    root,
    root.findViewById<ExchangeRateHeaderView>(R.id.contentView),
    root.findViewById<ImageView>(R.id.icon),
    root.findViewById<LinearLayout>(R.id.rateContainer),
    root.findViewById<ExchangeRateView>(R.id.firstRateView)
) {
    init {
        root.setTag(R.id.dataBinding, this)
    }
}
