/*
 * Base for interactive views that forwards the interactive element contract to the view model. The
 * name is read from the model, and validation and state refresh are delegated. The inline label
 * listener starts as a no-op.
 */
package hr.telleza.android.ae.core.elementsvm.interactive

import common.AEContext
import common.InlineLabelResource
import common.InteractiveViewElement
import common.InteractiveModel
import common.InteractiveViewModel
import hr.telleza.android.ae.core.elementsvm.AEAbstractView

abstract class AEInteractiveAbstractView<MODEL : InteractiveModel, VIEW_MODEL : InteractiveViewModel<MODEL>>
constructor(
        context: AEContext,
        model: MODEL
) : AEAbstractView<MODEL, VIEW_MODEL>(context, model), InteractiveViewElement {

    private var inlineLabelListener: (String, InlineLabelResource) -> Unit = { _, _ -> }

    final override val name: String
        get() = viewModel.model.name

    /**
     * A selected inline label resource decides the result. With no selection, so null here, the
     * inline label's own checked flag is used.
     */
    final override fun isChecked(): Boolean = viewModel.inlineLabel.run {
        selectedResource()?.checked ?: checked
    }

    final override fun validate(): Boolean = viewModel.validate()

    override fun refreshState(writeMode: Boolean, readMessages: Array<out String>?) =
            viewModel.refreshState(writeMode, readMessages)

    final override fun setInlineLabelListener(listener: (String, InlineLabelResource) -> Unit) {
        inlineLabelListener = listener
    }

}
