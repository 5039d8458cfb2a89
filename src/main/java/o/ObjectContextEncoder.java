/*
 * Context encoder fixed to ObjectOutputContext that adds no methods of its own.
 */
package o;

public interface ObjectContextEncoder<T> extends ContextEncoder<T, ObjectOutputContext> {

}
