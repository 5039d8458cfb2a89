package o;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} to a {@link ViewDataBinding}, registered with a {@link ReferenceQueue}
 * so that the binding being garbage collected can be noticed.
 *
 * @param <T> the type of the object that is observed for the binding
 */
public final class BindingReference<T> extends WeakReference<ViewDataBinding> {
    /**
     * Held strongly and separately from the weakly referenced binding; it stays set until unbind
     * clears it.
     */
    public T target;
    public final int bindingIndex;
    public final getNumberType<T> callbacks;

    /**
     * Creates a {@link BindingReference} to be used to match which object is being observed
     * to the bindingIndex that is being observed.
     *
     * @param binder The ViewDataBinding that is being observed.
     * @param bindingIndex The bindingIndex represented by the binder that has changed.
     * @param callbacks The listener that registers for changes to the binder.
     * @param queue The ReferenceQueue that the binder is being referenced from.
     */
    public BindingReference(ViewDataBinding binder, int bindingIndex,
            getNumberType<T> callbacks, ReferenceQueue<ViewDataBinding> queue) {
        // Registering with the queue makes this reference appear on it after the binding is
        // garbage collected.
        super(binder, queue);
        this.bindingIndex = bindingIndex;
        this.callbacks = callbacks;
    }

    /**
     * Unregisters the current target from the callbacks and clears it.
     *
     * @return true if the registration was still active or false if it had already been removed.
     */
    public boolean unbind() {
        boolean result = false;
        // Callbacks run only when a target was set, so a second unbind does nothing and returns
        // false.
        if (this.target != null) {
            this.callbacks.RemoteActionCompatParcelizer(this.target);
            result = true;
        }
        this.target = null;
        return result;
    }

}
