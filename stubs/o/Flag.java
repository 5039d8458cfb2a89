// Stand-in for Google Play services' Phenotype flag (carried under this name): a named flag with its
// default. No flag service runs here, so nothing overrides a flag and each answers its default.
package o;

public final class Flag<T> {
    final String name;
    private final T defaultValue;

    Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
