package app

import androidx.constraintlayout.widget.ConstraintSet

/** The constraint set of androidx ConstraintLayout, as the screens name it. */
class ConstraintEditor : ConstraintSet() {
    /** Takes the constraints of the layout's current children. */
    fun copyFrom(layout: androidx.constraintlayout.widget.ConstraintLayout) = clone(layout)
}
