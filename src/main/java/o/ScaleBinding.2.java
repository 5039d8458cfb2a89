package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding whose only held view is the ScaledLayout.
 */
public abstract class ScaleBinding extends ViewDataBinding {
    public final ScaledLayout mScale;

    protected ScaleBinding(Object dataBindingComponent, View root, ScaledLayout scale) {
        super(dataBindingComponent, root, 0);
        this.mScale = scale;
    }
}
