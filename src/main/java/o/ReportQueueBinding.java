package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the report queue's layout, which binds only its root. Its binding names
 * two binding steps in its own words: hasPendingChanges is hasPendingBindings and requestUpdate
 * asks for a pass (requestRebind).
 */
public abstract class ReportQueueBinding extends ViewDataBinding {
    protected ReportQueueBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract boolean hasPendingChanges();

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    protected void requestUpdate() {
        requestRebind();
    }
}
