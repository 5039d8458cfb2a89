/*
 * Declares an empty interface that adds no methods to the types implementing it.
 */
package o;

public interface _readTreeAndClose {
}
