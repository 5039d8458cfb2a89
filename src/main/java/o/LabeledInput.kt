package o

import common.InlineLabelState

/**
 * A form field with an inline label: its name (the model key), whether its label is checked, and
 * the listener told of label changes, tagged with the name.
 */
interface LabeledInput {
    val name: String
    val checked: Boolean

    fun setOnChangeListener(listener: (String, InlineLabelState) -> Unit)

    fun notifyChange(payload: InlineLabelState)
}
