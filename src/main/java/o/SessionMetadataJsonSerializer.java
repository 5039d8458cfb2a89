/*
 * Concrete data binding that resolves five views by id, plus the root, into six slots and passes
 * them to SessionMetadataBinding. It binds no variables, so its binding pass only clears the dirty
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SessionMetadataJsonSerializer extends SessionMetadataBinding
{
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final JsonManagedReference rootLayout;
    
    // Maps view ids to their index in the bindings array
    static {
        // Indices 1 to 5 are filled by id; slot 0 is the root.
        VIEW_IDS = new SparseIntArray();
        SessionMetadataJsonSerializer.VIEW_IDS.put(R.id.searchView, 1);
        SessionMetadataJsonSerializer.VIEW_IDS.put(R.id.maskingView, 2);
        SessionMetadataJsonSerializer.VIEW_IDS.put(R.id.btnClearFilter, 3);
        SessionMetadataJsonSerializer.VIEW_IDS.put(R.id.emptyLocalDataSearchImageView, 4);
        SessionMetadataJsonSerializer.VIEW_IDS.put(R.id.emptyLocalDataSearchTextView, 5);
    }
    
    public SessionMetadataJsonSerializer(final getCurrentName bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, SessionMetadataJsonSerializer.VIEW_IDS));
    }
    
    private SessionMetadataJsonSerializer(final getCurrentName bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextField)array[3], (ImageField)array[4], (TextField)array[5], (View)array[2], (SearchField)array[1]);
        this.dirtyFlags = -1L;
        // Slot 0 holds the root, typed as JsonManagedReference; its tag is cleared after the
        // lookup.
        this.rootLayout = (JsonManagedReference)array[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and ignores the value, reporting each one as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
