package app

/**
 * The native value that an action hands to [ActionDispatcher.dispatchAction] beside its name.
 */
interface NativeType
