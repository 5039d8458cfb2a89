package common

import android.text.Editable
import android.text.method.TransformationMethod
import android.graphics.Rect
import android.view.View
import android.widget.TextView

/**
 * Groups the characters typed into a masked field: a space after every groupSize characters, where
 * groupSize is the index of the mask's first space ("???? ????" groups by 4; no space, no groups).
 */
class MaskFormatter(private val view: TextView?, private val groupSize: Int) {

    private var formatting = false

    /** The text without the mask's spaces (what is validated and stored). */
    fun unmaskedText(): String? = view?.text?.toString()?.replace(" ", "")

    fun afterTextChanged(editable: Editable?) {
        if (editable == null || formatting || groupSize <= 0) return
        val plain = editable.toString().replace(" ", "")
        val grouped = plain.chunked(groupSize).joinToString(" ")
        if (grouped != editable.toString()) {
            // The replace runs the text watchers again; the flag keeps this one from reformatting.
            formatting = true
            editable.replace(0, editable.length, grouped)
            formatting = false
        }
    }
}

/**
 * Shows a masked field's text: the characters at the mask's '?' positions as typed, any other
 * position as the mask's separator (a space).
 */
class MaskTransformationMethod(private val positions: List<Int>) : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        source ?: return null
        return object : CharSequence {
            override val length: Int get() = source.length
            override fun get(index: Int): Char = if (index in positions) source[index] else ' '
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
                (startIndex until endIndex).map { get(it) }.joinToString("")
            override fun toString(): String = subSequence(0, length).toString()
        }
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) = Unit
}
