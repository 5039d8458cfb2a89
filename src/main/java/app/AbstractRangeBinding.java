/*
 * Abstract data-binding base that exposes one RangeView child as rangeBinding and passes zero
 * observed local fields to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRangeBinding extends ViewDataBinding {
    public final RangeView rangeBinding;

    protected AbstractRangeBinding(Object obj, View view, RangeView rangeView) {
        super(obj, view, 0);
        this.rangeBinding = rangeView;
    }
}
