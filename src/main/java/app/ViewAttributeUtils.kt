/*
 * Applies integer gravity codes and length limits to text views.
 */
package app

import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

/** Utility methods to facilitate the usage of view attributes. */
object ViewAttributeUtils {

  @JvmStatic
  fun applyGravity(view: TextView, value: Int) {
    // Codes -1 to 3 map to START, CENTER, END, TOP and BOTTOM. Any other value leaves the gravity
    // unchanged.
    when (value) {
      -1 -> view.gravity = Gravity.START
      0 -> view.gravity = Gravity.CENTER
      1 -> view.gravity = Gravity.END
      2 -> view.gravity = Gravity.TOP
      3 -> view.gravity = Gravity.BOTTOM
    }
  }

  @JvmStatic
  fun applyMaxLength(text: EditText, maxLength: Int?) {
    // A null limit does nothing. Otherwise the existing filters are copied into an array one slot
    // larger, and the new limit goes in the last slot. Repeated calls keep appending filters
    // rather than replacing one.
    maxLength?.also {
      val adjustMaxLength = arrayOfNulls<InputFilter>(text.filters.size + 1)
      System.arraycopy(text.filters, 0, adjustMaxLength, 0, text.filters.size)
      // Add the new max length filter
      adjustMaxLength[text.filters.size] = InputFilter.LengthFilter(it)
      text.filters = adjustMaxLength
    }
  }
}
