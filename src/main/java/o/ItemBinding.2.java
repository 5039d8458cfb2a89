/*
 * Abstract data-binding base for a view tied to a Boolean enabled flag and an
 * AEProductStatePresenter. Its constructor stores the child bindings and the callback passed in as
 * public final fields. Concrete subclasses supply setEnabled.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;

public abstract class ItemBinding extends ViewDataBinding {
    /**
     * Binding variable that concrete subclasses handle through setEnabled; it is null until set.
     */
    protected Boolean enabled;
    protected AEProductStatePresenter presenter;
    public final ReferenceHolder referenceHolder;
    public final Transitioning transitioning;
    public final Transitioning transitioning1;
    public final PopupCallback callback;
    public final Transitioning transitioning2;
    public final Transitioning transitioning3;
    public final Transitioning transitioning4;

    protected ItemBinding(Object bindingComponent, View view, ReferenceHolder reference, Transitioning transitioning, Transitioning transitioning1, PopupCallback callback, Transitioning transitioning2, Transitioning transitioning3, Transitioning transitioning4) {
        // Zero tells ViewDataBinding this binding tracks no observable local fields.
        super(bindingComponent, view, 0);
        this.referenceHolder = reference;
        this.transitioning = transitioning;
        this.transitioning1 = transitioning1;
        this.callback = callback;
        this.transitioning2 = transitioning2;
        this.transitioning3 = transitioning3;
        this.transitioning4 = transitioning4;
    }

    /**
     * Setter for the enabled variable; each concrete subclass provides the behaviour.
     */
    public abstract void setEnabled(Boolean bool);
}
