/*
 * Shows the soft keyboard for a subclass's input field when the fragment starts, and hides it when
 * the fragment stops.
 */
package app

import android.widget.EditText

import androidx.databinding.ViewDataBinding

abstract class InputFieldFragment<LAYOUT_BINDING : ViewDataBinding> : BindingFragment<LAYOUT_BINDING>() {
    private var showKeyboardOnFirstStart = true

    protected abstract fun getInputField(): EditText?

    override fun onStart() {
        super.onStart()

        getInputField()?.let {
            KeyboardHelper.showKeyboardDelayed(this as KeyboardHost, it, showKeyboardOnFirstStart)
            // Only the first start that has an input field passes true; if getInputField returns
            // null, the flag stays true.
            showKeyboardOnFirstStart = false
        }
    }

    fun showKeyboard() {
        getInputField()?.let {
            KeyboardHelper.showKeyboardDelayed(this as KeyboardHost, it, true)
        }
    }

    override fun onStop() {
        super.onStop()

        KeyboardHider.hideKeyboard(activity)
    }
}
