/*
 * Concrete binding for a layout whose views carry poi ids and which has no bound variables. The
 * constructor maps seven views, passes six to the base class and keeps the root. executeBindings
 * only clears the dirty flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsProvider extends SettingsJsonTransform {
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final RootLayout rootLayout;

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
        // The six mapped ids take slots 1 to 6; slot 0 is the root, so mapBindings is asked for 7.
        sparseIntArray.put(R.id.poiIcon, 1);
        sViewsWithIds.put(R.id.poiName, 2);
        sViewsWithIds.put(R.id.poiAddress, 3);
        sViewsWithIds.put(R.id.poiRight, 4);
        sViewsWithIds.put(R.id.poiOpenStatus, 5);
        sViewsWithIds.put(R.id.poiDistance, 6);
    }

    public SettingsProvider(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SettingsProvider(getCurrentName bindingComponent, View view, Object[] objArr) {
        // The base fields get: title from poiAddress (3), subtitle from poiDistance (6), icon from
        // poiIcon (1), detail from poiName (2), extra from poiOpenStatus (5) and container from
        // poiRight (4).
        super(bindingComponent, view, (LabelView) objArr[3], (LabelView) objArr[6], (ImageView) objArr[1], (LabelView) objArr[2], (LabelView) objArr[5], (LinearLayout) objArr[4]);
        this.dirtyFlags = -1;
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single dirty bit marks the first bind as pending until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
