/*
 * String-keyed store of Value entries with lookup and presence checks.
 */
package common;

public interface PropertyMap {
    Value get(String key);

    boolean has(String key);

    void put(String key, Value value);
}
