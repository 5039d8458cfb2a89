// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (not served), under the name
// the app carried it as: told when a client fails to connect. Callers only pass it on.
package app;

public interface ConnectionFailureListener {
}
