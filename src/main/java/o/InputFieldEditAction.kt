/*
 * Ignores the passed field and text, and marks the captured field edited first, then the captured
 * form.
 */
package o

internal class InputFieldEditAction(
    private val form: InputForm,
    private val field: InputField
) : Function2<InputField, String, Unit> {

    override fun invoke(current: InputField, input: String) {
        InputForm.onFieldEdited(field)
        InputForm.onFormEdited(form)
    }
}
