package common

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter

/** The model of a radio input: its options and the value selected at first. */
interface AEInputRadiosElement : InteractiveValueModel {
    val options: List<AEInputRadiosOption>
    val selectedValue: String?
}

/** An option of a radio input: its label (HTML) and its value. */
data class AEInputRadiosOption(val label: String?, val value: String)

/** A radio button of an element. */
open class AERadioButton(context: Context?) : AppCompatRadioButton(context!!)

/** What a form asks of its value presenters. */
interface AEValuePresenterContract {
    fun isEditable(): Boolean
    fun isCheckedFlag(): Boolean
    fun onHiddenChanged(hidden: Boolean)
    /** Scrolls the form so the element shows. */
    fun scrollIntoView()
}

/**
 * Binding of ae_input_radios. Given its presenter (variable 20), checking a button sends its
 * option's value through the presenter.
 */
class AEInputRadiosBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: LinearLayout = root.findViewById<LinearLayout>(R.id.container)!!

    @JvmField
    val radioGroup: RadioGroup = root.findViewById<RadioGroup>(R.id.radioGroup)!!

    @JvmField
    val labelView: TextView = root.findViewById<TextView>(R.id.labelView)!!

    private var presenter: AEInputRadiosPresenter? = null

    init {
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val presenter = presenter ?: return@setOnCheckedChangeListener
            val value = presenter.radioValues[checkedId]
            // Only a button's own check sends; what the presenter shows is already the value.
            if (value != null && value != presenter.value) presenter.updateValue(value)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        presenter = value as AEInputRadiosPresenter?
        return true
    }
}
