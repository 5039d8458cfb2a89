/*
 * Pairs a Listener, which builds EventQueue events and receives their results, with a list of
 * update listeners.
 */
package o;

final class ListenerHolder {
    final Listener listener;

    /**
     * Listeners told of each update; a NotifyListenersTask calls them.
     */
    final java.util.List<UpdateListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Implementations create an event from a code, two ints and an object, and later receive that
     * event's result.
     */
    interface Listener {
        EventQueue.Event create(int what, int arg1, int arg2, Object obj);

        void onResult(EventQueue.Event event);
    }

    ListenerHolder(Listener listener) {
        this.listener = listener;
    }
}
