// Stand-in for OkHttp's Response as the app carried it (app.LookupRequest; OkHttp is not served here):
// the answer that a host lookup (an authenticator) is asked to answer. HostLookup only passes it on.
package app;

public final class LookupRequest {
}
