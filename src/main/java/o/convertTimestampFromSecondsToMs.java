package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a reports layout whose root (container) holds the reports; it observes
 * no fields.
 */
public abstract class convertTimestampFromSecondsToMs extends ViewDataBinding {
    public final addSelfReference container;

    protected convertTimestampFromSecondsToMs(Object bindingComponent, View root, addSelfReference container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
