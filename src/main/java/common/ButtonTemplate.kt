package common

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.Action
import hr.telleza.android.jimba.mUCI.sme.rs.R
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter

/** The model of a button of a sticky container: its text and the action it runs. */
interface ButtonTemplate : PresenterModel {
    val title: String?
    val action: ButtonAction
}

/** A button's action and how the button shows it. */
class ButtonAction(@JvmField val action: Action, @JvmField val style: ButtonStyle = ButtonStyle())

/** icon: the name of a drawable shown at the button's start; null: none. */
class ButtonStyle(@JvmField val icon: String? = null)

/**
 * Binding of ae_sticky_element_button. Given its presenter (variable 20), it shows the title and
 * a tap runs the button's action through the presenter's host.
 */
class AeStickyElementButtonBinding(root: View) : ViewDataBinding(null, root, 0) {

    @JvmField
    val button: Button = root.findViewById<Button>(R.id.button)!!

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 20) return false
        val presenter = value as AEButtonPresenter? ?: return true
        button.text = presenter.model.title
        button.setOnClickListener { presenter.host.handleAction(presenter.model.action.action) }
        return true
    }
}
