/*
 * Empty package-private implementation of BaseType that adds no members of its own.
 */
package app;

final class DefaultType implements BaseType {
}
