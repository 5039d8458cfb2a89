package shared

/**
 * The binding of view_adaptive_group_constraint that the constraint group presenter holds: the
 * project's app.GroupConstraintBinding (its implementation is app.GroupConstraintBindingImpl).
 */
typealias GroupConstraintBinding = app.GroupConstraintBinding
