// Stand-in for Play services' deferred lifecycle helper's queued create call: hands the saved state
// to the delegate's onCreate once o.LifecycleDelegateHost has a delegate.
package o;

import android.os.Bundle;

final class CreateAction implements SettableAnyPropertyAnySetterReferring {
    private final LifecycleDelegateHost host;
    private final Bundle savedState;

    CreateAction(LifecycleDelegateHost host, Bundle savedState) {
        this.host = host;
        this.savedState = savedState;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public void bind(PropertyHolder propertyHolder) {
        LifecycleDelegateHost.getCurrentDelegate(host).onCreate(savedState);
    }
}
