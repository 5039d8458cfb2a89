/*
 * A readable data handle that can be released, plus a factory creating one from a value.
 */
package o;

import java.io.IOException;

public interface RewindableData<T> {
    T get() throws IOException;

    void release();

    public interface Factory<T> {
        Class<T> getType();

        RewindableData<T> create(T t);
    }
}
