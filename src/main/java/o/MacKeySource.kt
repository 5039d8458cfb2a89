package o

/**
 * The request writer's client as the hidden MAC factory takes it: the source of the key it signs
 * with.
 */
interface MacKeySource
