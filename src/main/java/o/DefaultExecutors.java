package o;

import java.util.concurrent.Executor;

/**
 * Where task listeners added without an executor run: the main thread.
 */
final class DefaultExecutors {
    static final Executor DEFAULT = new ByteBufferSerializer();

    private DefaultExecutors() {
    }
}
