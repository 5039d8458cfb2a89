package app;

import android.view.View;
import o.StyledTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is textStatus; it observes no fields.
 */
public abstract class StatusBinding extends ViewDataBinding {
    public final StyledTextView textStatus;

    protected StatusBinding(Object bindingComponent, View root, StyledTextView textStatus) {
        super(bindingComponent, root, 0);
        this.textStatus = textStatus;
    }
}
