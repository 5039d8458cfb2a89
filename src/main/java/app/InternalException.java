/*
 * Package-private unchecked exception with no message or fields of its own.
 */
package app;

final class InternalException extends RuntimeException {
}
