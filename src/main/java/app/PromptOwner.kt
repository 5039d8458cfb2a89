package app

/**
 * The owner of a biometric prompt: it gives the prompt's default texts by resource id, as a
 * [PromptHost] does.
 */
typealias PromptOwner = PromptHost
