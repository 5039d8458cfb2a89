package o

/** The state that a spaced layout's binding (SpacedViewBinding.setState) is given. */
open class SpacedViewState
