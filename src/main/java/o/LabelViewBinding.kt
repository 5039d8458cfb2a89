package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of label_view: a label merged straight into its parent, which is the root. */
class LabelViewBinding(val root: ViewGroup) {
    @JvmField
    val label: TextView = root.findViewById<TextView>(R.id.label)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LabelViewBinding {
            inflater.inflate(R.layout.label_view, parent, true)
            return LabelViewBinding(parent)
        }
    }
}
