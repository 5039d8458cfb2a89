package core

import androidx.lifecycle.ViewModel

/** The view model of the request layout, as its binding (AbstractRequestBinding.setViewModel) is given it. */
open class RequestViewModel : ViewModel()
