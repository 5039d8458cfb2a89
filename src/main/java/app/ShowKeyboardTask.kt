/*
 * Shows the soft keyboard for a given EditText when run, optionally giving the field focus first.
 */
package app

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

public class ShowKeyboardTask : Runnable {
    private final var editText: EditText
    private final var focusRequired: Boolean
    private final var host: AppFragment

    override fun run() {
        val view = this.editText
        // The saved listener is put back right after, so later focus changes still reach it.
        if (this.focusRequired) {
            // Focus without notifying the focus listener.
            val onFocusChangeListener = this.editText.getOnFocusChangeListener()
            this.editText.setOnFocusChangeListener(null)
            this.editText.requestFocus()
            this.editText.setOnFocusChangeListener(onFocusChangeListener)
        }
        val activity: Context? = this.host.getActivity()
        // If the host fragment is no longer attached to an activity, no keyboard is requested.
        if (activity != null) {
            (activity.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
        }
    }

    constructor(focusRequired: Boolean, editText: EditText, host: AppFragment) {
        this.focusRequired = focusRequired
        this.editText = editText
        this.host = host
    }
}
