/*
 * Editor-action callback that simulates a tap on the fragment's next button for every action,
 * ignoring the action id and text.
 */
package o

import kotlin.jvm.internal.Lambda

class EditorActionHandler(private val owner: ActivationStartFragment) : Lambda<Unit>(3), Function3<InputFieldView,Int,String,Unit>{
    override fun invoke(editor: InputFieldView, actionId: Int, keyFrame: String) {
        ActivationStartFragment.bindingOf(owner).nextButton.performClick()
    }
}
