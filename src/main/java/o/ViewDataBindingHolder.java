/*
 * Binding for a layout holding one ContentLayout that accepts any variable and reports no field
 * change. pendingState is set to 1 by the constructor before it calls
 * MediaBrowserCompatSearchResultReceiver, and read clears it to 0. MediaMetadataCompat reports
 * whether it is nonzero, and every access locks this.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ViewDataBindingHolder extends ContentBinding {
    private long pendingState = -1;

    public ViewDataBindingHolder(getCurrentName component, View view) {
        this(component, view, IJ_(component, view, 1, null, null));
    }

    private ViewDataBindingHolder(getCurrentName component, View view, Object[] objArr) {
        super(component, view, (ContentLayout) objArr[0]);
        content.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingState = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.pendingState = 0;
        }
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.pendingState == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean read(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean write(int i, Object obj, int i2) {
        return false;
    }
}
