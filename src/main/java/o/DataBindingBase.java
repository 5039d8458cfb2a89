package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the promo card: its root, its container and two start lines; it
 * observes no fields. Its binding names the binding steps in its own words: collectViews maps the
 * views, scheduleUpdate asks for a pass, hasPendingChanges/applyChanges/setValue/onChange are
 * hasPendingBindings/executeBindings/setVariable/onFieldChange.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final PromoRootLayout rootLayout;
    public final PromoContainerView promoCardContainerOpacity;
    public final PromoTextView promoStartLine1;
    public final PromoTextView promoStartLine2;

    protected DataBindingBase(Object bindingComponent, View root, PromoRootLayout rootLayout,
            PromoContainerView promoCardContainerOpacity, PromoTextView promoStartLine1, PromoTextView promoStartLine2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.promoCardContainerOpacity = promoCardContainerOpacity;
        this.promoStartLine1 = promoStartLine1;
        this.promoStartLine2 = promoStartLine2;
    }

    protected static Object[] collectViews(Object bindingComponent, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected void scheduleUpdate() {
        requestRebind();
    }

    public abstract boolean hasPendingChanges();

    public abstract void applyChanges();

    public abstract boolean setValue(int variableId, Object value);

    public abstract boolean onChange(int localFieldId, Object object, int fieldId);

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    protected void executeBindings() {
        applyChanges();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return setValue(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onChange(localFieldId, object, fieldId);
    }
}
