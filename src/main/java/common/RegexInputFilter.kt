/*
 * Restricts typed or pasted text to the characters that each match the regex on their own and
 * drops the rest.
 */
package common

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class RegexInputFilter constructor(regex: String) : InputFilter {
    private val pattern = Pattern.compile(regex)

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(end - start)
        var allCharactersValid = true
        for (index in 0 until (source?.length ?: 0)) {
            val char = source?.get(index) ?: continue
            // Each character is tested alone as a one-character string, so with "[0-9]" typing
            // "a1" keeps only "1".
            if (pattern.matcher("$char").matches()) {
                result.append(char)
            } else {
                allCharactersValid = false
            }
        }

        // Returning null lets the framework accept the input unchanged. Otherwise the filtered
        // text replaces it, with spans copied when the source carried them.
        return if (allCharactersValid) {
            null
        } else {
            if (source is Spanned) {
                SpannableString(result).also {
                    TextUtils.copySpansFrom(source, start, result.length, null, it, 0)
                }
            } else {
                result
            }
        }
    }
}
