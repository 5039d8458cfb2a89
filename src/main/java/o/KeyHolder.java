/*
 * Value holder that also carries a required key. The constructor builds the base holder first,
 * then rejects a null key with IllegalArgumentException, and getKey returns the stored key.
 */
package o;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;

public class KeyHolder<T, K extends Key> extends BaseValueHolder<T> implements KeyedValue<T, K> {

    private final K key;

    public KeyHolder(T value, Provider provider, SecureRandom random, K key) {

        super(value, provider, null);

        if (key == null) {
            throw new IllegalArgumentException("key cannot be null.");
        }
        this.key = key;
    }

    @Override
    public final K getKey() {
        return key;
    }
}
