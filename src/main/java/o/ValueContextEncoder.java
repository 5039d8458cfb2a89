/*
 * Context encoder fixed to ValueOutputContext that adds no methods of its own.
 */
package o;

public interface ValueContextEncoder<T> extends ContextEncoder<T, ValueOutputContext> {

}
