/*
 * Adapts a LinearLayoutManager.read callback so the delegate gets the TargetLayoutManager fixed at
 * construction, whatever manager the caller passes in.
 */
package o;

public final class ChainedListener implements LinearLayoutManager.read {
    public final TargetLayoutManager target;
    public final LinearLayoutManager.read delegate;

    @Override
    public final void read(LinearLayoutManager linearLayoutManager) {
        // forwards the bound manager, not the one passed in
        delegate.read(target);
    }

    public ChainedListener(TargetLayoutManager target, LinearLayoutManager.read delegate) {
        this.target = target;
        this.delegate = delegate;
    }
}
