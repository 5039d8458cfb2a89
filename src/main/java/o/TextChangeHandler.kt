/*
 * Text-change callback that enables the fragment's next button only while the input's EditText
 * holds text. It reads the EditText directly, ignoring the passed arguments, and a missing
 * EditText counts as empty.
 */
package o

import kotlin.jvm.internal.Lambda

class TextChangeHandler(private val owner: ActivationStartFragment): Lambda<Unit>(2), Function2<InputFieldView,String,Unit>{
    override fun invoke(editor: InputFieldView, keyFrame: String) {
        val isEmpty = (owner.binding as ActivationStartBinding).inputField.viewBinding.editTextContainer.editText?.text.isNullOrEmpty()
        (owner.binding as ActivationStartBinding).nextButton.isEnabled = !isEmpty
    }
}
