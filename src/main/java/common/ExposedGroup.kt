package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.GroupModel

/**
 * The model of an exposed collapsible group: a child always shown (calendar), an optional footer
 * child, its colours, the store key that checks it, and the header values by state.
 */
interface ExposedGroupModel : GroupModel {
    val calendar: AECell
    val footerCalendar: AECell?
    val accentColor: Int
    /** "#RRGGBB" or "#AARRGGBB"; null leaves the colour card as it is. */
    val backgroundColor: String?
    val expandKey: String?
    val expandedValue: String?
    val collapsedValue: String?
    val collapsedFallback: String?
    val defaultValue: String?
    val fallbackText: String?
}

/** overlay drawn over color (alpha compositing). */
fun blend(color: Int, overlay: Int): Int = ColorUtils.compositeColors(overlay, color)

/** Binding of adaptive_element_exposed_group. */
class ExposedGroupBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val card: MaterialCardView = root.findViewById<MaterialCardView>(R.id.card)!!

    @JvmField
    val colorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.color_card)!!

    @JvmField
    val header: View = root.findViewById<View>(R.id.header)!!

    @JvmField
    val arrow: View = root.findViewById<View>(R.id.arrow)!!

    @JvmField
    val valueText: TextView = root.findViewById<TextView>(R.id.value_text)!!

    @JvmField
    val container: ViewGroup = root.findViewById<ViewGroup>(R.id.container)!!

    @JvmField
    val calendarContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.calendar_container)!!

    @JvmField
    val footerContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.footer_container)!!

    companion object {
        /** Inflates the layout without attaching it to parent. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ExposedGroupBinding =
            ExposedGroupBinding(inflater.inflate(R.layout.adaptive_element_exposed_group, parent, false))
    }
}
