package o

import android.text.Editable
import android.text.TextWatcher

/** A text watcher whose callbacks do nothing until a watcher overrides the ones it needs. */
interface DefaultTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = Unit
}
