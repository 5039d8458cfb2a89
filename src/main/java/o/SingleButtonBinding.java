/*
 * Abstract data-binding holder for a one-button layout. It is inflated from a fixed layout
 * resource without being attached to the parent, and the concrete subclass implements setState and
 * keeps the single-choice state.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final OptionView button;

    protected ScreenStates.SingleState state;

    protected SingleButtonBinding(Object obj, View view, OptionView optionView) {
        super(obj, view, 0);
        button = optionView;
    }

    public static SingleButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        return (SingleButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558616, viewGroup, false, null);
    }

    public abstract void setState(ScreenStates.SingleState singleState);
}
