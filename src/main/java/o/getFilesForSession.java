/*
 * Data binding for a layout with a root LinearLayout, a tabs view and a view pager. The public
 * constructor maps three views through VIEW_ID_INDEX and passes them to the private one. That
 * constructor tags the root with this binding, sets the dirty flags to 2 and calls the inherited
 * MediaBrowserCompatSearchResultReceiver(). Variable id 20 is reported as handled and no field
 * changes are handled.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupTabsPresenter;

public final class getFilesForSession extends writeSessionJsonFile {

    private static final SparseIntArray VIEW_ID_INDEX;

    /**
     * Starts with every bit set (-1); the constructor replaces it with 2, and read() clears it to
     * 0.
     */
    private long dirtyFlags = -1L;


    private getFilesForSession(getCurrentName component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (TabsView) bindings[1],
                (MrtdSpecificationPreset) bindings[2]);
        MediaBrowserCompatCustomActionResultReceiver.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        MediaBrowserCompatSearchResultReceiver();
    }

    public getFilesForSession(getCurrentName component, View root) {
        // mapBindings looks up 3 views; slot 0 is the root and slots 1 and 2 come from
        // VIEW_ID_INDEX, matching the casts in the private constructor.
        this(component, root, mapBindings(component, root, 3, null, VIEW_ID_INDEX));
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            // Reports pending work while any dirty bit remains, that is until read() has reset the
            // flags.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean read(int variableId, Object value) {
        boolean handled = true;
        // Only id 20 is accepted, and its value must be an AEGroupTabsPresenter or the cast
        // throws; any other id returns false.
        if (20 == variableId) {
            AEGroupTabsPresenter presenter = (AEGroupTabsPresenter) value;
            return handled;
        } else {
            handled = false;
            return handled;
        }
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean write(int variableId, Object value, int fieldId) {
        // No field change notifications are handled, whatever the id.
        return false;
    }

    static {
        // Maps tabs to index 1 and viewPager to index 2; index 0 is left for the root view.
        SparseIntArray ids = new SparseIntArray();
        VIEW_ID_INDEX = ids;
        ids.put(R.id.tabs, 1);
        VIEW_ID_INDEX.put(R.id.viewPager, 2);
    }
}
