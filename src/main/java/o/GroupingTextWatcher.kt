/*
 * Reformats a text view's contents into space-separated groups of groupSize characters as the user
 * edits, keeping the cursor near its logical position. afterTextChanged strips the spaces,
 * reinserts them, trims the result and writes it back only when it differs. stripSeparators reads
 * the current text with the spaces removed.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class GroupingTextWatcher(
    private val view: TextView?,
    private val groupSize: Int
): TextWatcher {

    private val separator = ' '

    override fun afterTextChanged(s: Editable?) {
        if (view == null || groupSize <= 0) return

        val rawText = s.toString()
        val groupedText = StringBuilder(rawText.replace(separator.toString(), ""))
        var index = groupSize
        while (index < rawText.length) {
            groupedText.insert(index, separator)
            index += groupSize + 1
        }
        val strippedText = groupedText.toString().trim { it <= ' ' }

        // When this watcher is attached to the same view, writing the text below re-enters
        // afterTextChanged, and this check ends that second pass.
        if (rawText == strippedText) return

        val cursorPos = view.selectionStart
        // With groupSize 4, typing a fifth digit turns "12345" into "1234 5" with the cursor at 5.
        // No earlier case matches and the separator count grew, so the else branch adds 1 and the
        // cursor lands at 6, after the 5.
        val addOne = when {
            cursorPos == 0 -> 0
            (cursorPos + 1) % (groupSize + 1) == 0 -> 1
            cursorPos % (groupSize + 1) > 0 -> 0
            Separators.count(rawText, separator) > Separators.count(
                strippedText,
                separator
            ) -> -1
            else -> 1
        }
        view.text = strippedText
        if (view is EditText) {
            // Avoid index out of bounds
            val newCursorPos = (cursorPos + addOne).let {
                when {
                    it < 0                    -> 0
                    it > strippedText.length  -> strippedText.length
                    else                      -> it
                }
            }
            view.setSelection(newCursorPos)
        }
    }

    fun stripSeparators(): CharSequence? {
        // Returns null only when view is null.
        return view?.text
            ?.let {
                val stripped = StringBuilder()
                it.forEach {
                    if (it != separator) {
                        stripped.append(it)
                    }
                }
                stripped
            }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) = Unit
}
