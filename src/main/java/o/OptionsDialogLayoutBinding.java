package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the options dialog layout: its root, content column, title, spacer and the options container; it observes no fields.
 */
public abstract class OptionsDialogLayoutBinding extends ViewDataBinding {
    public final LinearLayout optionsContainer;
    public final ContentLayoutView rootView;
    public final BoundRootView mContainer;
    public final Space spacer;
    public final LabelTextView title;

    protected OptionsDialogLayoutBinding(Object bindingComponent, View root, LinearLayout optionsContainer, ContentLayoutView rootView, BoundRootView mContainer, Space spacer, LabelTextView title) {
        super(bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.mContainer = mContainer;
        this.spacer = spacer;
        this.title = title;
    }
}
