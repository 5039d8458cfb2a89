/*
 * Holds the views of the modal screen's layout, each set once by the concrete binding's
 * constructor and never reassigned, together with the view model the screen shows. getViewModel
 * only reads the protected field, so it returns null until an implementation of setViewModel
 * assigns it.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the modal screen: its background, its container with the constraint container,
 * search container and content container, and its title and icon; the view model it shows.
 */
public abstract class ScreenModalBindingBase extends ViewDataBinding {
    public final ConstraintContainerLayout constraintLayoutContainer;
    public final FrameLayout container;
    public final View screenModalBackground;
    public final FrameLayout screenModalContainer;
    public final FrameLayout searchViewContainer;
    public final TitleTextView titleView;
    public final ImageView iconView;
    protected ModalViewModel viewModel;

    protected ScreenModalBindingBase(Object bindingComponent, View root,
            ConstraintContainerLayout constraintLayoutContainer, FrameLayout container, View screenModalBackground,
            FrameLayout screenModalContainer, FrameLayout searchViewContainer, TitleTextView titleView,
            ImageView iconView) {
        // The zero tells ViewDataBinding that this binding observes no fields, so no change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.container = container;
        this.screenModalBackground = screenModalBackground;
        this.screenModalContainer = screenModalContainer;
        this.searchViewContainer = searchViewContainer;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public ModalViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation must assign viewModel itself for getViewModel to return the new model.
     */
    public abstract void setViewModel(ModalViewModel viewModel);
}
