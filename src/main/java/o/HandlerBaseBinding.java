package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose root is one FrameLayout holding the breadcrumb image
 * (o.BreadcrumbHandler); it has no variables.
 */
public abstract class HandlerBaseBinding extends ViewDataBinding {
    public final FrameLayout breadcrumbImage;

    protected HandlerBaseBinding(Object bindingComponent, View root, FrameLayout breadcrumbImage) {
        // local field count 0: nothing is observed
        super(bindingComponent, root, 0);
        this.breadcrumbImage = breadcrumbImage;
    }
}
