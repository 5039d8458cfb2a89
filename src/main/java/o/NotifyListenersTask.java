/*
 * Runnable that calls onUpdate on every listener held by the given holder, in the holder's
 * iteration order.
 */
package o;

public final class NotifyListenersTask implements Runnable {
    public final ListenerHolder owner;

    public NotifyListenersTask(ListenerHolder owner) {
        this.owner = owner;
    }

    public final void run() {
        for (UpdateListener listener : this.owner.listeners) {
            listener.onUpdate();
        }
    }
}
