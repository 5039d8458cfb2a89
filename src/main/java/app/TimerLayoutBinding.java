package app;

import android.view.View;
import o.AppTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is textTimer; it observes no fields.
 */
public abstract class TimerLayoutBinding extends ViewDataBinding {
    public final AppTextView textTimer;

    protected TimerLayoutBinding(Object bindingComponent, View root, AppTextView textTimer) {
        super(bindingComponent, root, 0);
        this.textTimer = textTimer;
    }
}
