/*
 * Client operation that registers a listener on a connection. Feature requirements and
 * auto-resolution come from the registration's register method; run calls register with the
 * completion, then records the registration under its listener key in the connection's listener
 * map. Tracking a result does nothing.
 */
package o;

public final class RegisterListenerOperation extends ClientOperation {
    public final ListenerRegistration handler;

    public RegisterListenerOperation(ListenerRegistration registration, CompletionSource completion) {
        super(3, completion);
        this.handler = registration;
    }

    @Override
    public final boolean resolvesMissingFeatures(ClientConnection connection) {
        return this.handler.registerMethod.autoResolvesMissingFeatures();
    }

    @Override
    public final void run(ClientConnection connection) {
        this.handler.registerMethod.register(connection.getClient(), this.completion);
        ListenerHandle.Key listenerKey = this.handler.registerMethod.getListenerKey();
        // A null key leaves the registration out of the listener map.
        if (listenerKey != null) {
            connection.getListeners().put(listenerKey, this.handler);
        }
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        return this.handler.registerMethod.getRequiredFeatures();
    }

    @Override
    public final void track(ResultTracker tracker, boolean success) {
    }
}
