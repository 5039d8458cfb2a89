/*
 * Binds a title and subtitle layout that has no variables. The constructor casts three slots into
 * the base class, tags the root with this binding and sets dirty bit 1. read only clears the
 * flags, so no text is written to the views here. setVariable returns true for any id without
 * storing anything.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.microblink.library.R;

public final class TitleSubtitleBinding extends TitleSubtitleBindingBase {
    /**
     * Maps the title to slot 1 and the subtitle to slot 2; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.subtitle, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleSubtitleBinding(getCurrentName bindingComponent, View root) {
        // Three slots; the private constructor passes slot 2 as the subtitle and slot 1 as the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleSubtitleBinding(getCurrentName bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppTextView) bindings[2], (AppTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the first pass until read clears it, so MediaMetadataCompat reports true
            // before then.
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
    public final void read() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
