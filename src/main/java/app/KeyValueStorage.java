package app;

/**
 * Stores and reads byte arrays and strings by string key, with presence checks and removal.
 */
public interface KeyValueStorage {
    void putBytes(String key, byte[] value);

    boolean contains(String key);

    byte[] getBytes(String key);

    void putString(String key, String value);

    boolean remove(String key);

    String getString(String key);
}
