package common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.GroupModel

/** A collapsible payment group: its header shows a value by state, else its default. */
interface PaymentGroupModel : GroupModel {
    val collapsedValue: String?
    val defaultValue: String?
    val fallbackText: String?
}

/** Binding of adaptive_element_payment_group: a header with value and arrow over the children. */
open class PaymentGroupBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val header: View = root.findViewById<View>(R.id.header)!!

    @JvmField
    val arrow: View = root.findViewById<View>(R.id.arrow)!!

    @JvmField
    val valueText: TextView = root.findViewById<TextView>(R.id.value_text)!!

    @JvmField
    val container: ViewGroup = root.findViewById<ViewGroup>(R.id.container)!!
}
