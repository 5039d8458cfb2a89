/*
 * Single-method interface for any source that hands out its content as a byte array.
 */
package o;

public interface DataMatchResult {
    byte[] getBytes();
}
