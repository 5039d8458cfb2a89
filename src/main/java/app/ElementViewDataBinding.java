package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the adaptive element bindings that name the binding steps in their own words: the
 * pending check (hasPendingUpdates), the variable setter (setBindingVariable), the binding pass
 * (applyBindings), the field observer (onObservableChanged) and the change notice (notifyChange).
 * Each step is the ViewDataBinding step of the same role.
 */
public abstract class ElementViewDataBinding extends ViewDataBinding {

    protected ElementViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract boolean hasPendingUpdates();

    public abstract boolean setBindingVariable(int variableId, Object variable);

    public abstract void applyBindings();

    public abstract boolean onObservableChanged(int localFieldId, Object field, int fieldId);

    @Override
    public boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return setBindingVariable(variableId, value);
    }

    @Override
    protected void executeBindings() {
        applyBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onObservableChanged(localFieldId, object, fieldId);
    }

    /** Tells the observers of this binding that the variable with this id changed. */
    protected void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
