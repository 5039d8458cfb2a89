package hr.telleza.android.ae.core.elementsvm.interactive

import common.InteractiveModel
import common.InteractiveViewModel

/** The view model of an interactive view, under the name the interactive views read it by. */
val <M : InteractiveModel, VM : InteractiveViewModel<M>> AEInteractiveAbstractView<M, VM>.viewModel: VM
    get() = viewModel()
