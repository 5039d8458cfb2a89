package common

import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter

/** The model of a checkbox input: its value is "true" when checked. */
interface AECheckboxElement : InteractiveValueModel

/** A value set for an element from outside (key: the element's name). */
data class AEValue(val key: String, val value: String?)

/**
 * Binding of ae_input_checkbox. Given its presenter (variable 20), a tap on the box sends the new
 * value through the presenter.
 */
class AECheckboxBinding(root: View) : ViewDataBinding(null, root, 0) {

    @JvmField
    val checkBox: CheckBox = root.findViewById<CheckBox>(R.id.checkBox)!!

    private var presenter: AEInputCheckboxPresenter? = null

    init {
        // A tap toggles the box first, then sends its new state; values the presenter shows
        // (setChecked) are not sent back.
        checkBox.setOnClickListener { presenter?.updateValue(checkBox.isChecked.toString()) }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        presenter = value as AEInputCheckboxPresenter?
        return true
    }
}
