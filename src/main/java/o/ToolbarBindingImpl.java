package o;

import android.view.View;

/**
 * ToolbarBinding over a plain toolbar view (an included toolbar with no transition part).
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    public ToolbarBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, null);
    }

    @Override
    public void setModel(RegexParser model) {
        this.model = model;
    }

    @Override
    protected void executeBindings() {
    }
}
