/*
 * Comparable type exposing a long; implementers define the ordering.
 */
package o;

public interface OrderedLong extends Comparable<OrderedLong> {
    long value();
}
