// Stand-in for Play services' deferred lifecycle helper's queued start call: the delegate's onStart,
// once o.LifecycleDelegateHost has a delegate.
package o;

final class StartAction implements SettableAnyPropertyAnySetterReferring {
    private final LifecycleDelegateHost host;

    StartAction(LifecycleDelegateHost host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public void bind(PropertyHolder propertyHolder) {
        LifecycleDelegateHost.getCurrentDelegate(host).onStart();
    }
}
