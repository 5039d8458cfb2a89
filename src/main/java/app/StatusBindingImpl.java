/*
 * Data binding for a status layout with a root frame and one text view. The constructor locates
 * both views, tags the root with this binding, marks it dirty and calls the inherited
 * MediaBrowserCompatSearchResultReceiver; MediaMetadataCompat then reports true until read()
 * clears the dirty flags.
 */
package app;

import o.StyledTextView;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class StatusBindingImpl extends StatusBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor narrows it to 1.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    @Override
    public final boolean write(int fieldId, Object value, int changeId) {
        return false;
    }

    public StatusBindingImpl(getCurrentName bindingComponent, View view) {
        // Looks up 2 views: index 0 is the root, and viewsWithIds places the status text at index
        // 1.
        this(bindingComponent, view, IJ_(bindingComponent, view, 2, null, viewsWithIds));
    }

    private StatusBindingImpl(getCurrentName bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (StyledTextView) views[1]);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean read(int variableId, Object value) {
        // Accepts any variable id and value without storing anything.
        return true;
    }

    static {
        viewsWithIds.put(R.id.textStatus, 1);
    }
}
