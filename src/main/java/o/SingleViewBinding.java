/*
 * Binds a layout with a single content view and no variables. The constructor tags the root with
 * this binding, sets dirty bit 1 and calls MediaBrowserCompatSearchResultReceiver. read only
 * clears the flags, as there is nothing to copy into views. setVariable returns true for any id
 * and value without storing anything.
 */
package o;

import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SingleViewBinding extends SingleViewBindingBase {
    private final ContentLayout contentView;
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SingleViewBinding(getCurrentName bindingComponent, View root) {
        // One slot: the content view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleViewBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        this.contentView = (ContentLayout) bindings[0];
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass, and MediaMetadataCompat reports true until read clears
            // it.
            this.mDirtyFlags = 1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean MediaMetadataCompat() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void read() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
