/*
 * Data-binding base for a layout whose scale view is either a ScaleContent or a ScaledLayout. Each
 * constructor fills one field and leaves the other null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ScaleBinding extends ViewDataBinding {
    public final ScaleContent scale;
    public final ScaledLayout mScale;
    protected ScaleModel component;

    protected ScaleBinding(Object bindingComponent, View view, ScaleContent scale) {
        super(bindingComponent, view, 0);
        this.scale = scale;
        this.mScale = null;
    }

    protected ScaleBinding(Object dataBindingComponent, View root, ScaledLayout scale) {
        super(dataBindingComponent, root, 0);
        this.scale = null;
        this.mScale = scale;
    }

    public static ScaleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        BindingInflater.getDefaultComponent();
        // Inflates without attaching to root and with no binding component. The cast requires the
        // layout's generated binding to extend this class.
        return (ScaleBinding)ViewDataBinding.inflateInternal(inflater, 2131558543, root, false, null);
    }
}
