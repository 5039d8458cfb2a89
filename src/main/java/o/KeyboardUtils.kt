package o

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import common.AEContext
import common.hideKeyboard
import kotlinx.coroutines.CoroutineScope

/** Moves the keyboard on from a field or hides it. */
object KeyboardUtils {

    /** Keeps the keyboard on the view while the focus moves to the next field. */
    @JvmStatic
    fun advance(context: Context?, view: View) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hide(activity: Activity) = activity.hideKeyboard()
}

/** The scope of the screen's lifecycle: its jobs end with it. */
fun AEContext.scopeProvider(): CoroutineScope = lifecycleScope
