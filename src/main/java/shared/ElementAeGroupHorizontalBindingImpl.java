package shared;

import android.view.View;

import o.getCurrentName;

/**
 * Binding of layout element_ae_group_horizontal: its root (LinearLayout) is the only view.
 */
public class ElementAeGroupHorizontalBindingImpl extends RootOnlyBindingImpl {
    public ElementAeGroupHorizontalBindingImpl(getCurrentName bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
