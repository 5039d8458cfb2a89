package core;

/**
 * Resets the calling thread's priority before each run, since pool threads may keep an earlier
 * setting.
 */
final class BackgroundRunnable implements Runnable {
    private final Runnable delegate;

    @Override
    public final void run() {
        // Runs the task at the default thread priority
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

    public BackgroundRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}
