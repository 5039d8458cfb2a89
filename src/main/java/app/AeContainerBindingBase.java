package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import o.ActionButton;

/**
 * Base of the binding of a scan screen's adaptive container: the container the elements go into,
 * the root layout, the finishing button, and the view state and action listener behind them.
 */
public abstract class AeContainerBindingBase extends ViewDataBinding {
    public final FrameLayout aeContainer;
    public final CoordinatorLayout rootLayout;
    public final ActionButton buttonOnboarding;
    protected ScanViewState viewState;
    protected ScanActionListener actionListener;

    protected AeContainerBindingBase(Object bindingComponent, View root, FrameLayout aeContainer,
            CoordinatorLayout rootLayout, ActionButton buttonOnboarding) {
        super(bindingComponent, root, 0);
        this.aeContainer = aeContainer;
        this.rootLayout = rootLayout;
        this.buttonOnboarding = buttonOnboarding;
    }

    public abstract void setViewState(ScanViewState viewState);

    public abstract void setActionListener(ScanActionListener actionListener);
}
