/*
 * Chainable writer of strings and booleans in which each call may throw IOException.
 */
package app;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeString(String str) throws IOException;

    ValueWriter writeBoolean(boolean z) throws IOException;
}
