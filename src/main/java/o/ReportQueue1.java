/*
 * Data binding over a single mapped view with no variables or observed fields. The constructor
 * marks it dirty and schedules a rebind, and read clears the dirty flags.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ReportQueue1 extends ReportQueueBinding {
    private long dirtyFlags = -1L;
    private final View rootView;

    public ReportQueue1(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapViews(bindingComponent, view, 1, null, null));
    }

    private ReportQueue1(getCurrentName localFieldCount, View root, Object[] objects) {
        super(localFieldCount, root);
        // mapViews was asked for one view, so objects[0] is the root. Its tag is cleared and the
        // root is tagged with this binding under R.id.dataBinding.
        this.rootView = (View) objects[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestUpdate();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void read() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean read(int variableId, Object value) {
        // Returns true for any variable id and value, ignoring both.
        return true;
    }

    @Override
    public final boolean write(int fieldId, Object object, int fieldCount) {
        // Returns false for every field, reporting no change.
        return false;
    }
}
