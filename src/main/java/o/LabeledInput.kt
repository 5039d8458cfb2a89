package o

import common.InlineLabelState

/**
 * A form field with an inline label: its name (the model key), whether its label is checked, and
 * the listener told of label changes, tagged with the name.
 */
interface LabeledInput {
    val name: String
    val checked: Boolean

    /** Whether the field takes numbers only. */
    val numeric: Boolean

    /** The input style the field shows, made from the one it is given. */
    fun adjust(value: InputStyle): InputStyle

    /** Shows (or clears, with false) the errors of the given ids. */
    fun showErrors(value: Boolean, rawErrorIds: Array<String>?)

    fun setOnChangeListener(listener: (String, InlineLabelState) -> Unit)

    fun notifyChange(payload: InlineLabelState)
}
