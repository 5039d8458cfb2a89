/*
 * Single-method contract that reports whether the implementer holds nothing.
 */
package o;

public interface EmptyChecker {
    boolean isEmpty();
}
