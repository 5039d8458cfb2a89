/*
 * Concrete binding that maps a root view's children into a bindings array and hands them to the
 * OptionsDialogLayoutBinding constructor. Pending work is tracked in mDirtyFlags under the
 * object's lock. Construction sets one bit and then calls MediaBrowserCompatSearchResultReceiver,
 * MediaMetadataCompat reports whether any bit is still set, and read() clears them all. The
 * variable and field callbacks return fixed results, true and false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class DialogLayoutBindingImpl extends OptionsDialogLayoutBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(com.microblink.library.R.id.title, 2);
        sViewsWithIds.put(com.microblink.library.R.id.spacer, 3);
        sViewsWithIds.put(R.id.optionsContainer, 4);
    }

    public DialogLayoutBindingImpl(getCurrentName bindingComponent, View root) {
        // Five slots cover indexes 0 to 4, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogLayoutBindingImpl(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (ContentLayoutView) bindings[1], (BoundRootView) bindings[0], (Space) bindings[3], (LabelTextView) bindings[2]);
        mContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        MediaBrowserCompatSearchResultReceiver();
    }

    @Override
    public boolean MediaMetadataCompat() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void read() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean read(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean write(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
