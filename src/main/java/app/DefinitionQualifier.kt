package app

/**
 * Tells apart definitions of one type, and names scopes: its value is part of a definition's key.
 */
interface DefinitionQualifier {
    fun value(): String
}
