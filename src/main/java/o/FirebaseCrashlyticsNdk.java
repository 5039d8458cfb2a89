/*
 * Concrete card binding that maps six views from the layout and passes four of them to
 * CardBinding. Indices 0 and 1 are the root LinearLayout and the ContentView. Setting variable 7
 * stores the result, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock, then copies the result's contentDescription onto the content view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class FirebaseCrashlyticsNdk extends CardBinding {
    /**
     * Maps view ids to slots in the bindings array, so slots 2 to 5 receive the shadow, card
     * container, blocked overlay and content views.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ContentView contentView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bgShadow, 2);
        sViewsWithIds.put(R.id.cardContainer, 3);
        sViewsWithIds.put(R.id.blockedOverlay, 4);
        sViewsWithIds.put(com.microblink.library.R.id.content, 5);
    }

    public FirebaseCrashlyticsNdk(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FirebaseCrashlyticsNdk(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (ToggleView) bindings[3], (FrameLayout) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentView = (ContentView) bindings[1];
        contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial bind, so the first executeBindings runs the description step
            // even before any result is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setResult((RecognizerResult) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setResult(RecognizerResult result) {
        this.result = result;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recognizer recognizer = result;
        // Mask 3 covers bit 1 (result changed) and bit 2 (initial bind). For example, flags of 2
        // with no result give a null description.
        long j2 = j & 3;
        if (j2 == 0 || recognizer == null) {
            str = null;
        } else {
            str = recognizer.contentDescription;
        }
        // The description is applied only when ViewDataBinding.IconCompatParcelizer_3 is at least
        // 4.
        if ((j & 3) != 0 && ViewDataBinding.IconCompatParcelizer_3 >= 4) {
            this.contentView.setContentDescription(str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }
}
