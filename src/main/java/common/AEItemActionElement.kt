package common

import android.view.View
import androidx.databinding.ViewDataBinding
import app.Action
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** The model of an item action element: the action its button runs. */
interface AEItemActionElement : PresenterModel {
    val action: Action
}

/** Binding of the item action layout. */
class AEItemActionBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField
    val actionButton: View = root.findViewById<View>(R.id.actionButton)!!
}
