// Stand-in for OkHttp's JavaNetAuthenticator as the app carried it (app.StandardHostLookup; OkHttp is
// not served here): the HostLookup companion makes one when it loads. Nothing else calls it.
package app;

public final class StandardHostLookup {
    public StandardHostLookup() {
    }
}
