package app

/**
 * The scope a definition's function runs in when its instance is made.
 */
interface DefinitionScope
