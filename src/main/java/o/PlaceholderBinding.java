/*
 * Data binding for a layout whose only mapped view is a RecyclerView, with no variables to bind.
 * The constructor marks a first bind as pending and schedules it. executeBindings just clears the
 * flag under the lock, and hasPendingBindings reports whether that has happened yet.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PlaceholderBinding extends ListBinding {

    /**
     * The value -1 is replaced by 0x1 in the constructor, and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public PlaceholderBinding(getCurrentName bindingComponent, View root) {

        // One slot is mapped, the RecyclerView at index 0, which the private constructor passes to
        // the base class.
        this(bindingComponent, root,

                mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(getCurrentName bindingComponent, View root,
                               Object[] fragments) {

        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) fragments[0]);

        recyclerView.setTag(null);

        // Tagging the root with this binding links the inflated view to this object.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on data, so a bind only needs to clear the pending flag.
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }
}
