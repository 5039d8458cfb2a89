package app

/**
 * Thrown when a definition is declared again under a key already taken.
 */
class DuplicateDefinitionException(message: String) : Exception(message)
