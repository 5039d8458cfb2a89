/*
 * Concrete ContentPagerBinding: its constructor maps the pager and pagerIndicator views into the
 * base fields, tags the given view with itself under R.id.dataBinding and marks itself dirty. It
 * binds no variables or observables, so its only state is dirtyFlags, which is checked and cleared
 * under a lock on this.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PagerBinding extends ContentPagerBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout root;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    // Clears the dirty flags; this binding has no expressions to evaluate.
    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }

    static {
        VIEW_IDS.put(R.id.pager, 1);
        VIEW_IDS.put(R.id.pagerIndicator, 2);
    }

    public PagerBinding(getCurrentName component, View view) {
        // mapBindings fills three slots: slot 0 is the root LinearLayout, and slots 1 and 2 are
        // the views whose ids VIEW_IDS maps to those indices.
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private PagerBinding(getCurrentName component, View view, Object[] bindings) {
        super(component, view, (PagerView) bindings[1], (PagerIndicatorView) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
