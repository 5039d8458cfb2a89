package shared;

import android.view.View;

import o.getCurrentName;

/**
 * Binding of layout element_ae_unknown_vm: its root (Space) is the only view.
 */
public class ElementAeUnknownVmBindingImpl extends RootOnlyBindingImpl {
    public ElementAeUnknownVmBindingImpl(getCurrentName bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
