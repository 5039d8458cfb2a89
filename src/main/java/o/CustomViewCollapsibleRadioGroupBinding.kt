package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of a collapsible radio group ([CollapsibleRadioGroup], layout
 * custom_view_collapsible_radio_group): the header's title and arrow and the radio group below
 * them. A tap on the header toggles the group it is bound to.
 */
class CustomViewCollapsibleRadioGroupBinding(bindingComponent: Any?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val header: View = ViewCompat.requireViewById(root, R.id.collapsibleGroupHeader)
    @JvmField val title: TextView = ViewCompat.requireViewById(root, R.id.collapsibleGroupTitle)
    @JvmField val arrow: ImageView = ViewCompat.requireViewById(root, R.id.collapsibleGroupArrow)
    @JvmField val radioGroup: ObservableRadioGroup = ViewCompat.requireViewById(root, R.id.collapsibleGroupRadios)

    private var view: CollapsibleRadioGroup? = null

    init {
        header.setOnClickListener { view?.let { CollapsibleRadioGroup.toggle(it) } }
    }

    /** The group whose header this binding's header toggles. */
    fun setView(view: CollapsibleRadioGroup?) {
        this.view = view
    }
}
