/*
 * Abstract data binding whose root includes a ContentBinding, exposed through the transitioning
 * field. inflate fetches the default binding component, then inflates the fixed layout resource
 * with no parent and without attaching it, and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RemoveRepeatsStrategy extends ViewDataBinding {
    public final ContentBinding transitioning;

    protected RemoveRepeatsStrategy(Object bindingComponent, View root, ContentBinding transitioning) {
        super(bindingComponent, root, 0);
        this.transitioning = transitioning;
    }

    public static RemoveRepeatsStrategy inflate(LayoutInflater layoutInflater) {
        BindingInflater.getDefaultComponent();
        return (RemoveRepeatsStrategy)ViewDataBinding.inflateInternal(layoutInflater, 2131558742, null, false, null);
    }
}
