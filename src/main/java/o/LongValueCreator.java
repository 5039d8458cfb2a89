/*
 * Single-method interface that supplies a primitive long, with no boxing.
 */
package o;

public interface LongValueCreator {
    long get();
}
