/*
 * Exception type holding only a message, with no wrapped cause.
 */
package app

class DefinitionException(message: String) : Exception(message)
