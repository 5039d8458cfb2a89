/*
 * Field whose name, numeric and checked properties, and its adjust, showErrors and notifyChange
 * methods, throw UninitializedPropertyAccessException on use. It passes null for both ModelField
 * constructor arguments. Only setOnChangeListener completes normally. Callers must never read or
 * render it as a real field.
 */
package o

import common.InlineLabelState

// Its model is never set, so every accessor fails.
public class UninitializedInputField<MODEL : InputModel> protected constructor() : ModelField<MODEL>(
    null,
    null
), LabeledInput {
    override val name : String
        get() {
            // The exception carries an empty message, so the stack trace is the only clue to which
            // member was touched.
            throw UninitializedPropertyAccessException("")
        }

    override val numeric : Boolean
        get() {
            throw UninitializedPropertyAccessException("")
        }

    override val checked : Boolean
        get() {
            throw UninitializedPropertyAccessException("")
        }

    override fun adjust(value : InputStyle) : InputStyle {
        throw UninitializedPropertyAccessException("")
    }

    override fun showErrors(value : Boolean, rawErrorIds : Array<String>?) {
        throw UninitializedPropertyAccessException("")
    }

    override fun notifyChange(payload : InlineLabelState) {
        throw UninitializedPropertyAccessException("")
    }

    private var calendarProvider : (() -> CalendarState)? = null
    private var listener : ((String, InlineLabelState) -> Unit)? = null

    /**
     * Unlike the other members, this one does not throw. It only stores the listener.
     */
    override fun setOnChangeListener(listener : (String, InlineLabelState) -> Unit) {
        this.listener = listener
    }
}
