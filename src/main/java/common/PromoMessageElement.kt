package common

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter

/** The model of a promo message: its text and how the text shows. */
interface PromoMessageElement : PresenterModel {
    val details: PromoMessageDetails
}

/** text: the message; textColor: its colour, null: the layout's own. */
class PromoMessageDetails(val text: String?, val textColor: ElementColor? = null)

/** Binding of layout_promo_message. Given its presenter (variable 20), it shows the message. */
class PromoMessageBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val details: TextView = root.findViewById(R.id.details)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        details.text = (value as AEPromoMessagePresenter?)?.element?.details?.text
        return true
    }
}
