package o

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * The binding of the action menu sheet (action_menu): the list its items are added to.
 */
class ActionMenuBinding(root: View) : ViewDataBinding(null, root, 0) {
    val container: LinearLayout = root.requireViewById(R.id.container)
}
