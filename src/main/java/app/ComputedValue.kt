package app

/**
 * A value worked out on demand (held by ValueHolder).
 */
interface ComputedValue
