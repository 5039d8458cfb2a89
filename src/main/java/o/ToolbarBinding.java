/*
 * Data-binding base for a toolbar layout holding one transitioning binding; subclasses implement
 * setModel, which sets the protected model field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final TransitioningBinding transitioning;

    protected ToolbarBinding(Object _bindingComponent, View _root, TransitioningBinding transitioning) {
        super(_bindingComponent, _root, 0);
        this.transitioning = transitioning;
    }

    public abstract void setModel(RegexParser model);

    protected RegexParser model;
}
