package shared;

import android.view.View;

import o.getCurrentName;

/**
 * Binding of layout view_adaptive_group_validator: its root (LinearLayout) is the only view.
 */
public class ViewAdaptiveGroupValidatorBindingImpl extends RootOnlyBindingImpl {
    public ViewAdaptiveGroupValidatorBindingImpl(getCurrentName bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
