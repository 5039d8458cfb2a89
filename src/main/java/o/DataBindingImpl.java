/*
 * Data binding for one root view with one bound child, which tracks pending work in a single
 * dirty-flag word. The constructor marks the binding dirty and requests a rebind. The pending
 * check then reports true until the no-argument read clears the flags. The variable and field
 * callbacks return fixed answers whatever they are given.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class DataBindingImpl extends BindingBase {

    private long dirtyFlags;

    public DataBindingImpl(getCurrentName component, View root) {
        this(component, root, IJ_(component, root, 1, null, null));
    }

    private DataBindingImpl(getCurrentName component, View root, Object[] bindings) {
        super(component, root, (ContentBinding) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Tags the root view with this instance, so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        // Written under the same lock the pending check and the clear use; any nonzero value
        // counts as pending.
        synchronized(this) {
                this.dirtyFlags = 1L;
        }

        this.MediaBrowserCompatSearchResultReceiver();
    }

    // true while bindings are still pending
    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean read(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
