/*
 * Abstract QueuedCall whose subclasses report whether a given connection can handle them and which
 * API features they need on it.
 */
package app;

import o.ApiFeature;
import o.ClientConnection;
import o.QueuedCall;

public abstract class PropertyBasedWithExternalTypeId extends QueuedCall {
    public abstract boolean canHandle(ClientConnection connection);

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection connection);

    public PropertyBasedWithExternalTypeId(int kind) {
        super(kind);
    }
}
