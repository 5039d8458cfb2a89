/*
 * Generic interface with no members, parameterised by a value type T.
 */
package o;

public interface ValueHolder<T>
{
}
