/*
 * Concrete binding for a frame layout that has no bound variables. Construction tags the root view
 * with this binding, sets the dirty flags to 1 and calls MediaBrowserCompatSearchResultReceiver.
 * MediaMetadataCompat reports pending work while the flags are nonzero, and read() clears them.
 */
package app;

import o.getCurrentName;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FrameContentBindingImpl
        extends FrameContentBinding {
    /**
     * Every access shown holds this object's lock.
     */
    private long dirtyFlags = -1;

    private FrameContentBindingImpl(getCurrentName dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[0]);
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    public FrameContentBindingImpl(getCurrentName dataBindingComponent, View view) {
        this(dataBindingComponent, view, IJ_(dataBindingComponent, view, 1, null, null));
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

    /**
     * Accepts any variable id and object without storing anything.
     */
    @Override
    public final boolean read(int i, Object obj) {
        return true;
    }

    /**
     * Reports no change for any field id, whatever the arguments.
     */
    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }
}
