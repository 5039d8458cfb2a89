package o;

/**
 * Binds a target to a callback. Both are fixed at construction, and call always passes the target,
 * whatever manager it receives.
 */
public final class ChainedListener implements LinearLayoutManager.Callback {
    public final TargetLayoutManager target;
    public final LinearLayoutManager.Callback delegate;

    @Override
    public final void call(LinearLayoutManager linearLayoutManager) {
        // forwards the bound manager, not the one passed in
        delegate.call(target);
    }

    public ChainedListener(TargetLayoutManager target, LinearLayoutManager.Callback delegate) {
        this.target = target;
        this.delegate = delegate;
    }
}
