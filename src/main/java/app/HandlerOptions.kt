package app

/**
 * The options a handler gives for one JSON payload: whether it takes the payload and the extra
 * value that goes with it (null when none).
 */
class HandlerOptions(val enabled: Boolean, val extra: Any?)
