package app

/** The constraint set that chains the views added to an [InputsLayout]. */
typealias ConstraintBuilder = androidx.constraintlayout.widget.ConstraintSet
