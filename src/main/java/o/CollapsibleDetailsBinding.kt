package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of ae_group_collapsible_details: the value line above the group's children. */
class CollapsibleDetailsBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val valueView: TextView = root.findViewById<TextView>(R.id.value_view)!!

    @JvmField
    val rootLayout: ViewGroup = root.findViewById<ViewGroup>(R.id.root_layout)!!
}
