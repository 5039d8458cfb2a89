/*
 * Concrete binding for a layout with a value view and three labels and no bound variables. The
 * constructor maps the views, keeps the root, tags the root view with this binding and sets one
 * dirty bit. executeBindings just clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class SettingsJsonParser extends JsonParserBindingBase {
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
        // Slots: 1 start line, 2 barrier, 3 end line, 4 currency; mapBindings is asked for 5 slots
        // so that index 0 holds the root.
        sparseIntArray.put(R.id.startLine, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.endLine, 3);
        sViewsWithIds.put(R.id.currency, 4);
    }

    public SettingsJsonParser(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SettingsJsonParser(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The barrier slot is cast to ValueView, and each cast throws ClassCastException if the
        // layout's view has another type.
        super(bindingComponent, view, (ValueView) objArr[2], (LabelView) objArr[4], (LabelView) objArr[3], (LabelView) objArr[1]);
        this.dirtyFlags = -1;
        RootLayout rootLayout = (RootLayout) objArr[0];
        this.rootLayout = rootLayout;
        // Clears the tag the layout gave the root once mapping is done.
        rootLayout.setTag(null);
        // Storing this under the dataBinding key lets the binding be found from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
