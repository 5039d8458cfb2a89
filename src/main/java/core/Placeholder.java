/*
 * Declares an empty final class with no members or behaviour.
 */
package core;

public final class Placeholder {
}
