package common

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.Action
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of an action bar of a sticky container: the items at its left and at its right. */
interface ActionBarTemplate : PresenterModel {
    val leftItems: List<ActionBarItem>?
    val rightItems: List<ActionBarItem>?
}

/** One item of an action bar: its text and the action a tap runs. */
interface ActionBarItem {
    val title: String?
    val action: Action
}

/** The view of an action bar item: its title; a tap runs its action through the host. */
class ActionBarItemView(host: AEContext, item: ActionBarItem) : TextView(host.requireContext()) {
    init {
        // The action bar's constraint set places the item by this id.
        id = View.generateViewId()
        text = item.title
        setOnClickListener { host.handleAction(item.action) }
    }
}

/** Binding of ae_sticky_element_actionbar: the constraint layout that holds the items. */
class AeStickyElementActionbarBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val container: ConstraintLayout = root.findViewById(R.id.container)!!
}
