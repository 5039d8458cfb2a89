package o

import android.widget.EditText

/**
 * What the contact entry screen answers its layout: the typology it is tracked under, the field
 * that takes the contact value, and what happens when the input becomes valid or is submitted.
 */
interface UserMetadata {
    fun typology(): String?

    /** The field the contact value is typed into; null when the screen takes no known kind of contact. */
    val inputField: EditText?

    fun onValidityChanged(isValid: Boolean)

    /** The submit button was tapped. */
    fun submit()
}
