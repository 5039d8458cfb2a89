// Stand-in for OkHttp's Route as the app carried it (app.LookupSource; OkHttp is not served here):
// the route a host lookup is asked about. HostLookup only passes it on.
package app;

public final class LookupSource {
}
