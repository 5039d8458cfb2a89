/*
 * A typed source that exposes its value and type, a size used as its cache weight, and a clear
 * operation.
 */
package o;

public interface SettingsSource<T> {
    void clear();

    int size();

    T get();

    Class<T> type();
}
