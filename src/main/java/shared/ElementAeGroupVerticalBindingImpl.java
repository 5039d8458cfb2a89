package shared;

import android.view.View;

import o.getCurrentName;

/**
 * Binding of layout element_ae_group_vertical: its root (LinearLayout) is the only view.
 */
public class ElementAeGroupVerticalBindingImpl extends RootOnlyBindingImpl {
    public ElementAeGroupVerticalBindingImpl(getCurrentName bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
