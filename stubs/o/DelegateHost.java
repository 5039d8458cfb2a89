// Stand-in for Play services' deferred lifecycle helper (not served), under the name the app carried
// it as (o.DelegateHost): it holds the delegate once the remote side has made it. Called members only.
package o;

public class DelegateHost {
    private final ViewDelegate delegate;

    public DelegateHost(ViewDelegate delegate) {
        this.delegate = delegate;
    }

    public static ViewDelegate getDelegate(DelegateHost host) {
        return host.delegate;
    }
}
