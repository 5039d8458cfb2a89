/*
 * A plain Throwable subclass whose only content is the given message.
 */
package model

public class MessageThrowable(message: String) : Throwable(message)
