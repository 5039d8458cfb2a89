/*
 * Keeps two text fields and a validity flag that is true only when both fields are non-empty.
 */
package app

import o.reportInvalidBase64Char

class TwoFieldInputViewModel : BaseViewModel() {
    val validity = reportInvalidBase64Char(false)

    var firstField: String = ""
    var secondField: String = ""

    fun validate() {
        val isValid = firstField.isNotEmpty() && secondField.isNotEmpty()
        if (isValid != validity.IconCompatParcelizer()) validity.IconCompatParcelizer(isValid)
    }
}
