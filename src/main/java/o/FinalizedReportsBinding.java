/*
 * Concrete binding for a layout with one mapped view. The constructor maps the bindings, clears
 * the container tag, tags the root view with this binding under R.id.dataBinding and sets dirty
 * flag 1. MediaMetadataCompat reports pending work while dirtyFlags is nonzero, and read() clears
 * it.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FinalizedReportsBinding extends convertTimestampFromSecondsToMs {
    /**
     * Starts at -1, with all bits set, until the constructor replaces it with 1.
     */
    private long dirtyFlags = -1;

    public FinalizedReportsBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private FinalizedReportsBinding(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (addSelfReference) bindings[0]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The set, the check and the clear all lock on this, so threads see one consistent flag
        // value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean read(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean write(int index, Object observable, int fieldId) {
        return false;
    }
}
