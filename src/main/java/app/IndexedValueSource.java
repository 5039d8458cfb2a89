/*
 * Adds index-based reads of longs and of child sources to ValueSource.
 */
package app;

import crypto.ValueSource;

public interface IndexedValueSource extends ValueSource {
    long getLong(int i);

    IndexedValueSource getChild(int i);
}
