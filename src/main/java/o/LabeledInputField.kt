/*
 * Base for model-backed input fields that own an inline label built from the model's labelAddress.
 * The model key serves both as the field name and as the key sent with each change.
 */
package o

import common.InlineLabelState

public abstract class LabeledInputField<MODEL: LabeledInputModel>(
    messageStore: MessageStore,
    result: MODEL
) : ModelField<MODEL>(
    messageStore,
    result
), LabeledInput {
    public val inlineLabel: InlineLabel = InlineLabel(
        messageStore,
        result.labelAddress,
        false
    )

    final override val name: String
        get() = model.key

    /**
     * This reads the label's stored state when there is one, and otherwise its defaultChecked
     * value.
     */
    public final override val checked: Boolean
        get() = inlineLabel.state()?.isChecked ?: inlineLabel.defaultChecked

    /**
     * It starts as the shared no-op, so notifyChange works before any listener is set.
     */
    private var listener : (String, InlineLabelState) -> Unit = NoOpChangeCallback

    public final override fun setOnChangeListener(listener: (String, InlineLabelState) -> Unit) {
        this.listener = listener
    }

    final override fun notifyChange(payload: InlineLabelState) {
        listener(
            model.key,
            payload
        )
    }
}
