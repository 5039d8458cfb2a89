/*
 * Base for the single-view binding; it keeps no views or variables and declares zero observable
 * local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {
    protected SingleViewBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
