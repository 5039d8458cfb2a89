/*
 * Data-binding base for a settings layout with two transitioning bindings, a callback binding, a
 * DetectionMode and a description binding. The footerLayout argument is stored as
 * footerTransitioning. Subclasses implement setPreferences, which sets the protected preferences
 * field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    public final TransitioningBinding transitioning;
    public final CallbackBinding callback;
    public final DetectionMode mode;
    public final DescriptionBinding description;
    public final TransitioningBinding footerTransitioning;

    protected SettingsBinding(Object _bindingComponent, View _root, TransitioningBinding transitioning, CallbackBinding callback, DetectionMode mode, DescriptionBinding description, TransitioningBinding footerLayout) {
        super(_bindingComponent, _root, 0);
        this.transitioning = transitioning;
        this.callback = callback;
        this.mode = mode;
        this.description = description;
        this.footerTransitioning = footerLayout;
    }

    public abstract void setPreferences(SettingsPreferences preferences);

    protected SettingsPreferences preferences;
}
