// Stand-in for Play services' measurement config flag (carried under this name): a key and a default;
// get() answers the value handed in, or the default when none is.
package o;

public final class ConfigFlag<T> {
    private final String key;
    private final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T get(T value) {
        return value != null ? value : defaultValue;
    }
}
