package o;

/** Keeps the listener that is told of updates; UpdateRunnable delivers each update to it. */
public final class UpdateManager {
    /** Told whether an update happened. */
    public interface Listener {
        void onUpdate(boolean value);
    }

    private final Listener listener;

    public UpdateManager(Listener listener) {
        this.listener = listener;
    }

    static Listener getListener(UpdateManager manager) {
        return manager.listener;
    }
}
