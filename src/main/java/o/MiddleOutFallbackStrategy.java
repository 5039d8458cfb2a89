/*
 * Abstract data-binding base that holds two IncludedView and two LabelView children and tracks no
 * observable fields. Its static inflate builds an instance from a fixed layout id. The concrete
 * binding comes from ViewDataBinding.inflateInternal and is cast to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MiddleOutFallbackStrategy extends ViewDataBinding {
    public final IncludedView firstCallback;
    public final LabelView firstTransition;
    public final IncludedView secondCallback;
    public final LabelView secondTransition;

    protected MiddleOutFallbackStrategy(Object obj, View view, IncludedView swipeRefreshLayout, IncludedView swipeRefreshLayout2, LabelView motionLayout, LabelView constraintSet) {
        // The 0 tells ViewDataBinding there are no locally observed fields.
        super(obj, view, 0);
        this.firstCallback = swipeRefreshLayout;
        this.secondCallback = swipeRefreshLayout2;
        this.firstTransition = motionLayout;
        this.secondTransition = constraintSet;
    }

    public static MiddleOutFallbackStrategy inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // Inflates with a null binding component and without attaching to viewGroup, so the caller
        // must add the root view itself.
        return (MiddleOutFallbackStrategy) ViewDataBinding.inflateInternal(layoutInflater, 2131558632, viewGroup, false, null);
    }
}
