package common

/** Binding of the layout shown for an element type that has no presenter (view_adaptive_unknown). */
typealias UnknownPresenterBinding = o.DividerVerticalBinding
