package app

/**
 * The condition that shows a capability: the key of a data-context value that reads "true" while it
 * is shown (see common.VisibilityData).
 */
typealias VisibilityConfig = String
