package app

import androidx.lifecycle.ViewModel

/** The view model of a result screen, as its binding (ResultBinding.setViewModel) is given it. */
open class ResultViewModel : ViewModel()
