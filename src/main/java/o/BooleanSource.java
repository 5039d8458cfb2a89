/*
 * Single-method interface for anything that reports whether it is set.
 */
package o;

public interface BooleanSource {
    boolean isSet();
}
