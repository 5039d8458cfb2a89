package o;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class that keeps an enabled flag and a list of registered listeners, which
 * {@link #notifyListeners} calls in turn.
 */
public abstract class CallbackRegistry {

    /**
     * A copy-on-write list, so listeners may register or unregister while notifyListeners runs
     * without a ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public boolean enabled;

    public StateHolder<Boolean> state = null;

    /**
     * Construct a new callback registry.
     *
     * @param isEnabled initial state of the enabled flag.
     */
    public CallbackRegistry(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public abstract void onChanged();

    /**
     * Notify all the callbacks on this registry
     */
    public final void notifyListeners() {
        // This loop iterates a snapshot, so a listener added during it is first called on the next
        // notification.
        for (RegistryListener listener : listeners) {
            listener.write();
        }
    }

    /**
     * Holds a set of capture callbacks; each is registered once.
     */
    public static final class Holder {
        public final java.util.Set<Object> callbacks = new java.util.concurrent.CopyOnWriteArraySet<>();
    }
}
