// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (not served), under the name the app
// carried it as: told when a client connects or its connection is suspended. Callers only pass it on.
package app;

public interface ConnectionListener {
}
