/*
 * Pairs a listener with a VisibilityChecker. On construction it creates a stream that refers back
 * to this registration and registers that stream with the checker's registry.
 */
package o;

public final class ListenerRegistration {
    final ListenerHolder.Listener listener;
    private final VisibilityChecker pConnection;
    private final ByteBufferBackedInputStream stream;

    public ListenerRegistration(VisibilityChecker visibilityChecker, ListenerHolder.Listener listener) {
        this.listener = listener;
        this.pConnection = visibilityChecker;
        this.stream = new ByteBufferBackedInputStream(this);
        this.pConnection.registry.register(this.stream);
    }
}
