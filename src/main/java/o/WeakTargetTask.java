package o;

import java.lang.ref.WeakReference;

/**
 * A task that works for a target it holds only weakly: the target comes from the callback when the
 * task is made, and the callback does the work the task hands it. Once the target is collected the
 * result of the task is dropped.
 */
public abstract class WeakTargetTask<T> implements Runnable {
    protected final Callback<T> callback;
    protected final WeakReference<T> targetRef;

    protected WeakTargetTask(Callback<T> callback) {
        this.callback = callback;
        T target = callback != null ? callback.target() : null;
        this.targetRef = target != null ? new WeakReference<T>(target) : null;
    }

    /** Does the work of a weak-target task and names the target its result goes to. */
    public interface Callback<T> {
        /** The target that is told the result (held weakly by the task). */
        T target();

        /** Makes the cradle offset for the given anchor, mode, range and options. */
        CradleOffset createOffset(float anchor, int mode, int start, int end, Object options);
    }
}
