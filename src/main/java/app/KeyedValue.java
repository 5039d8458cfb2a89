/*
 * Pairs a string key with a ValueHolder of any type.
 */
package app;

import o.ValueHolder;

public interface KeyedValue {
    ValueHolder<?> getHolder();

    String getKey();
}
