/*
 * A lazily created singleton Executor that runs each task synchronously on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

public final class getFillColor implements Executor {
    private static volatile getFillColor INSTANCE = null;

    getFillColor() {
    }

    /**
     * Double-checked locking; because INSTANCE is volatile, a thread that skips the lock still
     * sees a fully built object.
     */
    public static Executor write() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (getFillColor.class) {
            if (INSTANCE == null) {
                INSTANCE = new getFillColor();
            }
        }

        return INSTANCE;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
