package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class OpenSessionsBinding extends convertTimestampFromSecondsToMs {
    /**
     * Starts with all bits set, and the constructor narrows it to bit 1.
     */
    private long dirtyFlags = -1;

    public OpenSessionsBinding(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }

    private OpenSessionsBinding(getCurrentName bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (addSelfReference) bindings[0]);
        // Clears the tag that mapBindings used to find the container.
        container.setTag(null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            // True until read() clears the flags.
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
        // Reports every variable as handled, though none is stored.
        return true;
    }

    @Override
    public final boolean write(int index, Object observable, int fieldId) {
        // No observed field change is ever reported.
        return false;
    }
}
