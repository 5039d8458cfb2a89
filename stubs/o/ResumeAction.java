// Stand-in for Play services' deferred lifecycle helper's queued resume call: the delegate's onResume,
// once o.LifecycleDelegateHost has a delegate.
package o;

final class ResumeAction implements SettableAnyPropertyAnySetterReferring {
    private final LifecycleDelegateHost host;

    ResumeAction(LifecycleDelegateHost host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public void bind(PropertyHolder propertyHolder) {
        LifecycleDelegateHost.getCurrentDelegate(host).onResume();
    }
}
