package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout that holds one FrameLayout container (o.NativeSessionFileProvider
 * is its binding). hasPendingChanges is its binding's word for hasPendingBindings.
 */
public abstract class BlockingAnalyticsEventLogger extends ViewDataBinding {
    public final FrameLayout container;

    protected BlockingAnalyticsEventLogger(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract boolean hasPendingChanges();

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }
}
