package app

/**
 * What an action dispatched through [ActionDispatcher.dispatchAction] acts on.
 */
interface ActionTarget
