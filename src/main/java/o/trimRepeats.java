/*
 * Binding object for a layout whose root is a FrameLayout. The constructor gets its views from IJ_
 * using a one-entry id map, stores the root and tags the view with itself. It then marks itself
 * dirty and calls MediaBrowserCompatSearchResultReceiver. dirtyFlags tracks pending work: read()
 * clears it, and MediaMetadataCompat() reports whether it is non-zero.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.library.R;

public final class trimRepeats extends getTrimmedStackTrace {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) and is set to 1 by the constructor; any non-zero value counts as
     * pending until read() resets it to 0.
     */
    private long dirtyFlags = -1;
    private final FrameLayout root;

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // o.getTrimmedStackTrace
    public final boolean read(int i, Object obj) {
        return true;
    }

    @Override // o.getTrimmedStackTrace
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // o.getTrimmedStackTrace
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }

    static {
        idMap.put(R.id.checkbox, 1);
    }

    public trimRepeats(getCurrentName getcurrentname, View view) {
        this(getcurrentname, view, IJ_(getcurrentname, view, 2, null, idMap));
    }

    private trimRepeats(getCurrentName getcurrentname, View view, Object[] objArr) {
        // Element 0 of the found views becomes the FrameLayout root, and element 1 is handed to
        // the superclass.
        super(getcurrentname, view, (setSupportProgressBarVisibility) objArr[1]);
        this.root = (FrameLayout) objArr[0];
        this.root.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }
}
