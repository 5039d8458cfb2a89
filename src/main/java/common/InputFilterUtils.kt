package common

import android.text.InputFilter
import android.widget.EditText

/** Adds filters to a field, after the ones it has. */
object InputFilterUtils {
    @JvmStatic
    fun addInputFilter(view: EditText, filter: InputFilter) = app.addInputFilter(view, filter)
}

/** Sets the most characters a field takes; null: the limit stays as it is. */
typealias MaxLengthUtils = app.ViewAttributeUtils
