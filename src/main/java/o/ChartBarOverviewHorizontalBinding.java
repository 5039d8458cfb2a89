package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the horizontal bar overview chart element: the chart is the layout's
 * root. Its binding names the binding steps in its own words (runBindings, hasPendingChanges,
 * assignVariable, onFieldChanged, collectBoundViews); each is the ViewDataBinding step of the
 * same role. It observes no fields.
 */
public abstract class ChartBarOverviewHorizontalBinding extends ViewDataBinding {
    public final ChartLayout chartLayout;

    protected ChartBarOverviewHorizontalBinding(Object bindingComponent, View root, ChartLayout chartLayout) {
        super(bindingComponent, root, 0);
        this.chartLayout = chartLayout;
    }

    public abstract void runBindings();

    public abstract boolean hasPendingChanges();

    public abstract boolean assignVariable(int variableId, Object variable);

    public abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    @Override
    protected void executeBindings() {
        runBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return assignVariable(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    protected static Object[] collectBoundViews(Object bindingComponent, View root, int numBindings, Object includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
