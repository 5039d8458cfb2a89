/*
 * Binding for a layout with a LinearLayout root and one title label. It binds no variables, so its
 * only state is a dirty flag that the constructor sets and read clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class TitleBinding extends BaseTitleBinding {
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps the title view's id to slot 1 of the array that mapBindings fills; slot 0 holds the
        // root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
    }

    public TitleBinding(getCurrentName component, View view) {
        // 2 is the number of views collected: the root and the title.
        this(component, view, mapBindings(component, view, 2, null, VIEW_IDS));
    }

    private TitleBinding(getCurrentName component, View view, Object[] objArr) {
        super(component, view, (LabelTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // The tag links the root view back to this binding object.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public final void read() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id, though no value is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
