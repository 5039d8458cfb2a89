package app;

import o.LabelTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

/**
 * Base binding of the plain label element: its one label view and the presenter whose model it
 * shows. Its bindings run the binding pass under the names applyBindings / hasPendingUpdates /
 * setBindingVariable / onObservableChanged, which the runtime's pass calls here.
 */
public abstract class LabelBinding extends ViewDataBinding {
    public final LabelTextView labelView;
    protected AELabelPresenter presenter;

    protected LabelBinding(Object bindingComponent, View root, LabelTextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public AELabelPresenter getPresenter() {
        return presenter;
    }

    /** Sets the views from the presenter's model. */
    protected abstract void applyBindings();

    /** True while a binding pass is pending. */
    public abstract boolean hasPendingUpdates();

    /** Takes a binding variable; false for an id this binding does not have. */
    public abstract boolean setBindingVariable(int variableId, Object variable);

    /** Whether a change of an observed field needs a new pass. */
    protected abstract boolean onObservableChanged(int localFieldId, Object field, int fieldId);

    /** Tells the property callbacks that the property fieldId changed. */
    protected void notifyChange(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    @Override
    protected void executeBindings() {
        applyBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return setBindingVariable(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onObservableChanged(localFieldId, object, fieldId);
    }
}
