package o

import android.view.View

/** Binding adapters the bindings of package o call. */
object BindingAdapters {

    /** Shows the view when [visible], else takes it out of the layout. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
