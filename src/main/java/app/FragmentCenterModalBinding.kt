/*
 * Looks up the modal's views once, then routes the two option buttons' clicks to the handler
 * stored when the click happens.
 */
package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the centred modal's layout (fragment_center_modal) of [CenterModalFragment]: header,
 * message and two option buttons, whose clicks go to the handler.
 */
class FragmentCenterModalBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val headerView: View = ViewCompat.requireViewById(root, R.id.centerModalHeader)
    @JvmField val message: TextView = ViewCompat.requireViewById(root, R.id.centerModalMessage)
    @JvmField val firstOptionButton: Button = ViewCompat.requireViewById(root, R.id.centerModalFirstOption)
    @JvmField val secondOptionButton: Button = ViewCompat.requireViewById(root, R.id.centerModalSecondOption)

    var handler: CenterModalHandler? = null
        private set

    fun setHandler(handler: CenterModalHandler?) {
        this.handler = handler
        // The first option button calls onSecondaryClick and the second calls onPrimaryClick.
        firstOptionButton.setOnClickListener { this.handler?.onSecondaryClick() }
        // Both listeners are set even for a null handler, and a click then does nothing because
        // the handler field is read at click time.
        secondOptionButton.setOnClickListener { this.handler?.onPrimaryClick() }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentCenterModalBinding = FragmentCenterModalBinding(view)
    }
}
