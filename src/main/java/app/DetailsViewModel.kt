package app

import androidx.lifecycle.ViewModel

/** The view model of a details screen, as its binding (DetailsBinding.setViewModel) is given it. */
open class DetailsViewModel : ViewModel()
