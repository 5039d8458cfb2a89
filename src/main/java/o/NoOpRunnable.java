/*
 * Shared singleton runnable that does nothing, for places where a task is required.
 */
package o;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public final void run() {
    }
}
