/*
 * Attaches change callbacks and input filters to an EditText while keeping those it already has.
 */
package app

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

/**
 * Each call adds another listener; onChanged gets the item back with the full text after every
 * edit, so one callback can serve many fields.
 */
fun addTextWatcher(text: EditText, item: InputItem, onChanged: (item: InputItem, value: String) -> Unit) {
    text.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            onChanged(item, p0.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    })
}

fun addInputFilter(text: EditText, filter: InputFilter) {
    val old = text.filters
    // Appended last, so the filters already set run before this one.
    val new = old + filter
    text.filters = new
}
