/*
 * Concrete binding for a toolbar layout with no bound variables. The constructor maps five views,
 * hands them to the base class and schedules a first bind. executeBindings only clears the dirty
 * flags, because nothing is pushed to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsFeatureFlagData extends FeatureFlagBindingBase {
    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 is the root and needs no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public SettingsFeatureFlagData(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SettingsFeatureFlagData(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Slots go to the base class in its own parameter order: container 4, root 0, title 2,
        // toolbar 3, toolbar container 1.
        super(bindingComponent, view, (FrameLayout) objArr[4], (LinearLayout) objArr[0], (LabelView) objArr[2], (ToolbarView) objArr[3], (FrameLayout) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit keeps hasPendingBindings true until the first executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
