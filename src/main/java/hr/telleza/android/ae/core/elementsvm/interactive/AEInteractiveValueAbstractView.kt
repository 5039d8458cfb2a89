/*
 * Adds a string value to the interactive view. Reads go to the view model. setValue writes the
 * model's value directly, then refreshes state in read mode with no messages so the view shows the
 * new value.
 */
package hr.telleza.android.ae.core.elementsvm.interactive

import common.AEContext
import common.InteractiveValue
import common.ValueModel
import common.ValueViewModel

abstract class AEInteractiveValueAbstractView<MODEL : ValueModel, VIEW_MODEL : ValueViewModel<MODEL>>
constructor(
        context: AEContext,
        model: MODEL
) : AEInteractiveAbstractView<MODEL, VIEW_MODEL>(context, model),
        InteractiveValue {

    final override fun getValue() = viewModel.getValue()

    fun setValue(value: String?) {
        viewModel.model.value = value

        viewModel.refreshState(false, null)
    }

    final override fun refreshState(writeMode: Boolean, readMessages: Array<out String>?) =
            viewModel.refreshState(writeMode, readMessages)

}
