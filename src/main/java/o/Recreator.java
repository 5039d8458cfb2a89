/*
 * Decorates a LiveDataLifecycleBoundObserver and exposes it as the delegate. Each state getter
 * first passes an operation code in a one-element int array to the OperationChecker, and forwards
 * to the owner only if the checker accepts it.
 */
package o;

import androidx.lifecycle.LiveData;

public final class Recreator extends GridLayoutManager {

    private final LiveDataLifecycleBoundObserver owner;
    private final OperationChecker checker;

    public Recreator(LiveDataLifecycleBoundObserver owner, OperationChecker checker) {
        super(owner);

        this.owner = owner;
        this.checker = checker;
    }

    @Override
    public final LiveDataLifecycleBoundObserver getDelegate() {
        return owner;
    }

    // an unsupported operation reports a fixed value instead of the owner's
    @Override
    public final LiveData<Integer> getIntState() {
        return !checker.write(new int[]{6}) ? new ValueLiveData<>(Integer.valueOf(0)) : owner.getIntState();
    }

    @Override
    public final LiveData<ValueState> getValueState() {
        // On rejection, each call builds a new ValueLiveData holding a fixed state of 1, 1, 1 and
        // 0, so it is never shared with the owner.
        return !checker.write(new int[]{0}) ? new ValueLiveData<>(new FixedValueState(1.0F, 1.0F, 1.0F, 0.0F)) : owner.getValueState();
    }
}
