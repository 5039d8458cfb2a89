/*
 * Abstract data-binding base holding a BindingState that subclasses attach through bind.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateBinding extends ViewDataBinding {
    protected BindingState state;
    public abstract void bind (BindingState state);
    protected StateBinding(Object _bindingComponent,View _root){
        super(_bindingComponent,_root,0);
    }
}
