/*
 * Writes a value into an encoding context and may fail with IOException.
 */
package o;

import java.io.IOException;

public interface ContextEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
