/*
 * Exception carrying a message, with another exception kept as its cause.
 */
package app

class WrappedContainerException(msg: String, e: Exception) : Exception(msg, e)
