package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of a radio-group screen's layout (fragment_radio_group): the group, and the listener its
 * checked changes go to.
 */
class RadioGroupBinding(root: View) : ViewDataBinding(null, root, 0) {

    @JvmField
    val radioGroup: RadioGroup = root.findViewById<RadioGroup>(R.id.radio_group)!!

    var listener: RadioGroupListener? = null
        private set

    /** The group's checked changes go to [listener]; null stops them. */
    fun setListener(listener: RadioGroupListener?) {
        this.listener = listener
        radioGroup.setOnCheckedChangeListener(listener)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): RadioGroupBinding = RadioGroupBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RadioGroupBinding =
            bind(inflater.inflate(R.layout.fragment_radio_group, parent, attachToParent))
    }
}
