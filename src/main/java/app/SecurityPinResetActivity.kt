package app

/**
 * The reset of a forgotten security PIN, as its step handlers name the screen: it is
 * [PinResetActivity] (the same flow: choice of identification, code, new PIN, closing message).
 */
typealias SecurityPinResetActivity = PinResetActivity
