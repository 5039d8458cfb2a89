/*
 * Binds a layout with a FrameLayout root and one timer text view, passing the text view to its
 * base binding. A single dirty-flag word tracks pending work: construction sets it to 1, read()
 * clears it, and hasPendingBindings() reports whether it is non-zero.
 */
package app;

import o.AppTextView;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class TimerBindingImpl extends TimerLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout container;

    static {
        // The timer text view goes in slot 1 of the two slots that mapBindings fills.
        sViewsWithIds.put(R.id.textTimer, 1);
    }

    public TimerBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private TimerBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppTextView) objArr[1]);
        this.container = (FrameLayout) objArr[0];
        // Removes the root's tag after mapping; the binding is then attached under
        // R.id.dataBinding.
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
