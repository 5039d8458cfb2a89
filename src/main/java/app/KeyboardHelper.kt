package app

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A screen that shows the soft keyboard for one of its fields. */
typealias KeyboardHost = Fragment

/** Shows the soft keyboard for a field of a screen once the field is laid out. */
object KeyboardHelper {
    /**
     * Posts the request to [field], so it runs after the screen is laid out; it is dropped when
     * [host] is no longer added by then. With [takeFocus] the field first takes the focus (on a
     * screen's first start); otherwise the focus stays where the user left it.
     */
    @JvmStatic
    fun showKeyboardDelayed(host: KeyboardHost, field: EditText, takeFocus: Boolean) {
        field.post {
            if (!host.isAdded) return@post
            if (takeFocus) field.requestFocus()
            val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/** Hides the soft keyboard of a screen. */
object KeyboardHider {
    /** Hides the keyboard opened for the view that has the focus of [activity]; nothing without one. */
    @JvmStatic
    fun hideKeyboard(activity: FragmentActivity?) {
        val focused = activity?.currentFocus ?: return
        common.hideKeyboardFromView(activity, focused)
    }
}
