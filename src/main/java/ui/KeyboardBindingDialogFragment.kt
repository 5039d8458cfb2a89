/*
 * Dialog base that shows the soft keyboard for a subclass-supplied EditText on start, and calls
 * RecognizerPool.release with the activity on stop.
 */
package ui

import android.widget.EditText
import androidx.databinding.ViewDataBinding

internal abstract class KeyboardBindingDialogFragment<LAYOUT_BINDING : ViewDataBinding> : BindingDialogFragment<LAYOUT_BINDING>() {


  protected abstract val editText: EditText?


  override fun onStart() {
    super.onStart()

    editText?.let {
      KeyboardHelper.showKeyboardDelayed(this, it, true)
    }
  }

  override fun onStop() {
    super.onStop()
    RecognizerPool.release(activity)
  }
}
