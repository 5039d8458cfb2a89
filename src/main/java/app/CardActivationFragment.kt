/*
 * Screen for activating a card by entering either three digits or two groups of four digits,
 * chosen by whether the action's threeDigitConfig is set. create stores the action as a fragment
 * argument and attaches the enter transition. onBindingCreated registers length rules on each
 * input and makes the keyboard action of the second group press the submit button. activate checks
 * the active inputs, joins the digits and sends them with a callback reference that leads to
 * onCardActivated, which closes the screen and runs the action's success action.
 */
package app

import android.content.ComponentCallbacks
import android.os.Bundle
import android.widget.EditText
import hr.telleza.android.jimba.mUCI.sme.rs.R
import kotlin.LazyThreadSafetyMode
import o.FragmentArgumentDelegate

class CardActivationFragment : ModalBindingFragment<CardActivationBinding>() {
    /**
     * Every lifecycle method reads this, so it must be assigned before the fragment is shown, as
     * create does.
     */
    private var data: ActionActivateCard by FragmentArgumentDelegate()

    private val identifier: IdentifierProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyContainers.containerOf(this as ComponentCallbacks)
            .get<IdentifierProvider>(IdentifierProvider::class, null, null)
    }

    override fun layoutResource(): Int {
        return 2131558469
    }

    override fun themeResource(): Int {
        return 2131951928
    }

    override fun getEditText(): EditText {
        val editText: EditText
        // The field handed to the base class follows the mode: the three-digit input when
        // threeDigitConfig is non-null, otherwise the first four-digit input.
        if (this.data.threeDigitConfig != null) {
            editText = this.binding().threeDigitInput.inputBinding.inputField.editText
        } else {
            editText = this.binding().firstFourDigitInput.inputBinding.inputField.editText
        }

        return editText
    }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        this.binding().setHost(this)
        this.binding().setData(this.data)
        // Each rule returns an error message, or null when the input is valid
        val threeDigitInput: FormInputView = this.binding().threeDigitInput
        // The rule ignores the value passed to it and reads the input's current text. Empty text
        // gives the empty error, and any length other than 3 gives the invalid error, so "12"
        // yields threeDigitInvalidError.
        threeDigitInput.validators.add(FormInputView.Rule.Custom(3, { _: String ->
            val text: CharSequence? = threeDigitInput.getText()
            if (text != null && text.length != 0) {
                val value: String? = threeDigitInput.getText()
                if (value != null && value.length == 3) {
                    null
                } else {
                    data.threeDigitInvalidError
                }
            } else {
                data.threeDigitEmptyError
            }
        }))
        val firstFourDigitInput: FormInputView = this.binding().firstFourDigitInput
        // The same check for four digits: "" gives firstFourDigitEmptyError, "123" gives
        // firstFourDigitInvalidError and "1234" passes.
        firstFourDigitInput.validators.add(FormInputView.Rule.Custom(3, { _: String ->
            val text: CharSequence? = firstFourDigitInput.getText()
            if (text != null && text.length != 0) {
                val value: String? = firstFourDigitInput.getText()
                if (value != null && value.length == 4) {
                    null
                } else {
                    data.firstFourDigitInvalidError
                }
            } else {
                data.firstFourDigitEmptyError
            }
        }))
        val secondFourDigitInput: FormInputView = this.binding().secondFourDigitInput
        // The second group follows the four-digit rule with its own messages.
        secondFourDigitInput.validators.add(FormInputView.Rule.Custom(3, { _: String ->
            val text: CharSequence? = secondFourDigitInput.getText()
            if (text != null && text.length != 0) {
                val value: String? = secondFourDigitInput.getText()
                if (value != null && value.length == 4) {
                    null
                } else {
                    data.secondFourDigitInvalidError
                }
            } else {
                data.secondFourDigitEmptyError
            }
        }))
        // Pressing the keyboard action in the last field submits as if the button were tapped, and
        // the lambda returns the result of performClick.
        this.binding().secondFourDigitInput.setOnEditorAction { _, _, _ ->
            binding().submitButton.performClick()
        }
    }

    /**
     * The submit button: the three digits, or both groups of four, are checked, then sent to the
     * back end (the action's actionName); once it activates the card, onCardActivated runs.
     */
    fun activate() {
        val digits: String
        if (this.data.threeDigitConfig != null) {
            // This uses the rules registered in onBindingCreated, and a failure returns without
            // sending anything.
            if (!this.binding().threeDigitInput.validate()) return
            digits = this.binding().threeDigitInput.getText()
        } else {
            // Both groups are validated before the check below, so each field shows its own error
            // at once. With "12" and "", the first shows its invalid error and the second its
            // empty error.
            val firstValid = validate(this.binding().firstFourDigitInput, data.firstFourDigitEmptyError, data.firstFourDigitInvalidError)
            val secondValid = validate(this.binding().secondFourDigitInput, data.secondFourDigitEmptyError, data.secondFourDigitInvalidError)
            if (!firstValid || !secondValid) return
            // The groups are joined without a separator, so "1234" and "5678" become "12345678".
            digits = this.binding().firstFourDigitInput.getText() + this.binding().secondFourDigitInput.getText()
        }
        // The reference holds this fragment as its receiver and calls onCardActivated when
        // invoked.
        CardActivationRequest.send(this, this.data.actionName, digits, OnCardActivatedReference(this))
    }

    fun onCardActivated() {
        // The modal is closed first, and then the success action from the same data runs.
        this.closeScreen()
        this.performAction(this.data.successAction)
    }

    companion object {
        fun create(data: ActionActivateCard): CardActivationFragment {
            val fragment = CardActivationFragment()
            fragment.data = data
            // The enter transition lasts 300 ms and targets only the view with id
            // screenModalContainer.
            val transition = TransitionGroup()
            transition.setDuration(300L)
            val target: BaseTransition = ScreenTransition()
            target.addTarget(R.id.screenModalContainer)
            transition.addTransition(target)
            fragment.setEnterTransition(transition)
            return fragment
        }

        @JvmStatic
        fun validate(editText: FormInputView, emptyFieldError: String?, invalidFieldError: String?): Boolean {
            val text: String? = editText.getText()
            val error: String?
            if (text != null && !text.isBlank()) {
                if (text.length == 4) {
                    error = null
                } else {
                    error = invalidFieldError
                }
            } else {
                error = emptyFieldError
            }

            editText.setError(error)
            return error == null
        }
    }
}
