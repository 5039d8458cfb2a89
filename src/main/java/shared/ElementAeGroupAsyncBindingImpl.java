package shared;

import android.view.View;

import o.getCurrentName;

/**
 * Binding of layout element_ae_group_async: its root (LinearLayout) is the only view.
 */
public class ElementAeGroupAsyncBindingImpl extends RootOnlyBindingImpl {
    public ElementAeGroupAsyncBindingImpl(getCurrentName bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
