package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the AEScreenModal screen (o.ModalScreenFragment), built through the DI
 * container's view-model factory (o.FactoryLambda).
 */
open class ModalScreenViewModel : ViewModel()
