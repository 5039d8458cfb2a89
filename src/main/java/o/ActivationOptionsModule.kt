package o

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the activation choice: the host's, and the screen's built on it. */
val activationOptionsModule = module {
    viewModel { HostViewModel() }
    viewModel { (host: HostViewModel) -> ActivationViewModel(host) }
}
