package app

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import common.BindingInflater
import hr.telleza.android.jimba.mUCI.sme.rs.R

/**
 * Binding of the plain message dialog (app.SimpleDialogs): its root and the message, hidden until
 * a text is given.
 */
class SimpleDialogBinding(root: View) : ViewDataBinding(null, root, 0) {
    @JvmField val rootLayout: LinearLayout = ViewCompat.requireViewById(root, R.id.root_layout)
    @JvmField val messageText: TextView = ViewCompat.requireViewById(root, R.id.message_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SimpleDialogBinding =
            BindingInflater.inflate(inflater, R.layout.dialog_simple_message, null, false)
    }
}
