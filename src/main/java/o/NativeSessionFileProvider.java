/*
 * Binding class for a layout that has one bound view, a FrameLayout container. The constructor
 * maps the view's bindings, registers itself as the root view's dataBinding tag, marks itself
 * dirty and asks for a rebind. read clears the dirty flags, and hasPendingChanges reports whether
 * any are still set.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class NativeSessionFileProvider extends BlockingAnalyticsEventLogger {
    private long dirtyFlags = -1;

    public NativeSessionFileProvider(getCurrentName bindingComponent, View view) {
        // Maps exactly one bound view, and index 0 of the resulting array is cast to the container
        // passed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private NativeSessionFileProvider(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Because this flag is set before requestRebind, hasPendingChanges stays true until
            // read resets it to zero.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean read(int i, Object obj) {
        return true;
    }

    @Override // o.BlockingAnalyticsEventLogger
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // o.BlockingAnalyticsEventLogger
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
