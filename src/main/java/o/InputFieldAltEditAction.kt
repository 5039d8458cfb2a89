/*
 * On any edit, ignores its arguments and reports the stored field, then its form, as edited.
 */
package o

internal class InputFieldAltEditAction(
    private val form: InputForm,
    private val field: InputField
) : Function2<InputField, String, Unit> {

    override fun invoke(current: InputField, input: String) {
        InputForm.onFieldEdited(field)
        InputForm.onFormEdited(form)
    }
}
