package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the feature-flag settings screen: its root, the toolbar (in its container,
 * with its title) and the container the screen's content goes into. It observes no fields.
 */
public abstract class FeatureFlagBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout rootLayout;
    public final LabelView titleToolbar;
    public final ToolbarView toolbar;
    public final FrameLayout toolbarContainer;

    protected FeatureFlagBindingBase(Object bindingComponent, View root, FrameLayout container, LinearLayout rootLayout,
            LabelView titleToolbar, ToolbarView toolbar, FrameLayout toolbarContainer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
        this.titleToolbar = titleToolbar;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
}
