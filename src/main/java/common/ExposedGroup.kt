package common

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The model of an exposed collapsible group: a child always shown (calendar), an optional footer
 * child, its colours, the store key that checks it, and the header values by state.
 */
interface ExposedGroupModel : PaymentGroupModel {
    val calendar: AECell
    val footerCalendar: AECell?
    val accentColor: Int
    /** "#RRGGBB" or "#AARRGGBB"; null leaves the colour card as it is. */
    val backgroundColor: String?
    val expandKey: String?
    val expandedValue: String?
    val collapsedFallback: String?
}

/** overlay drawn over color (alpha compositing). */
fun blend(color: Int, overlay: Int): Int = ColorUtils.compositeColors(overlay, color)

/** Binding of adaptive_element_exposed_group. */
class ExposedGroupBinding(root: View) : PaymentGroupBinding(root) {
    @JvmField
    val card: MaterialCardView = root.findViewById<MaterialCardView>(R.id.card)!!

    @JvmField
    val colorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.color_card)!!

    @JvmField
    val calendarContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.calendar_container)!!

    @JvmField
    val footerContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.footer_container)!!
}
