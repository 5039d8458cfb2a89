package o

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/** Binding of one row of the activation's choice: the way's title and its description. */
class ActivationOptionBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val itemLayout: View = root
    @JvmField val titleText: TextView = ViewCompat.requireViewById(root, R.id.activationOptionTitle)
    @JvmField val descriptionText: TextView = ViewCompat.requireViewById(root, R.id.activationOptionDescription)
}
