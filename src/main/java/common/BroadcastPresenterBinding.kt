package common

/**
 * The binding of view_adaptive_broadcast_receiver that the broadcast-receiver presenter holds: the
 * project's o.HorizontalSpacingBinding (its implementation is o.VerticalSpacingBindingImpl).
 */
typealias BroadcastPresenterBinding = o.HorizontalSpacingBinding
