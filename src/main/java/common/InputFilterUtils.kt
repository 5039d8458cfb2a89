package common

import android.text.InputFilter
import android.widget.TextView

/** Adds filters to a field, after the ones it has. */
object InputFilterUtils {
    @JvmStatic
    fun addInputFilter(view: TextView, filter: InputFilter) {
        view.filters = view.filters + filter
    }
}

/** Sets the most characters a field takes, in place of any limit it had; null: no limit. */
object MaxLengthUtils {
    @JvmStatic
    fun applyMaxLength(view: TextView, maxLength: Int?) {
        val others = view.filters.filterNot { it is InputFilter.LengthFilter }
        view.filters = (if (maxLength != null) others + InputFilter.LengthFilter(maxLength) else others).toTypedArray()
    }
}
