package o

/**
 * Base of the form fields built on a model: it keeps the form's message store and the field's
 * model. A field made without a model fails on any read of [model].
 */
abstract class ModelField<MODEL>(
    protected val messageStore: MessageStore?,
    private val fieldModel: MODEL?
) {
    val model: MODEL
        get() = fieldModel ?: throw UninitializedPropertyAccessException("model")
}
