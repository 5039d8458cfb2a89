/*
 * Abstract data binding for a layout that holds a PagerView and a PagerIndicatorView, kept as
 * variants and heightInches; the static inflate method creates an instance.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContentPagerBinding extends ViewDataBinding {
    public final PagerView variants;
    public final PagerIndicatorView heightInches;

    protected ContentPagerBinding(Object obj, View view, PagerView pager, PagerIndicatorView pagerIndicator) {
        super(obj, view, 0);
        this.variants = pager;
        this.heightInches = pagerIndicator;
    }

    public static ContentPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // Passing false keeps the inflated view detached from viewGroup; the cast throws
        // ClassCastException if the layout produces another binding type.
        return (ContentPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558495, viewGroup, false, null);
    }
}
