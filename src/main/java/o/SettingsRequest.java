/*
 * Concrete binding for an icon, title and subtitle layout with no bound variables, whose ids come
 * from two R classes. The constructor maps four views and sets one dirty bit, and executeBindings
 * only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class SettingsRequest extends SettingsController1 {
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
        // icon and title use ids from the imported resource class, and subtitle uses the app's
        // own; slot 0 is the root.
        sparseIntArray.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.rs.R.id.subtitle, 3);
    }

    public SettingsRequest(getCurrentName component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private SettingsRequest(getCurrentName bindingComponent, View view, Object[] objArr) {
        // The base order is icon 1, subtitle 3, title 2.
        super(bindingComponent, view, (ImageView) objArr[1], (LabelView) objArr[3], (LabelView) objArr[2]);
        this.dirtyFlags = -1;
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        // The dataBinding tag key comes from the app's resource class, not the imported one.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.rs.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flags.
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
