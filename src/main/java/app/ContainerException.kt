/*
 * Exception type that carries a message and no cause.
 */
package app

class ContainerException(msg: String) : Exception(msg)
