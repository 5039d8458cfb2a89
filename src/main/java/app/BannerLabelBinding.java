package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the promo banner layouts; PromoBannerBinding and
 * PromoBannerSpacedBinding hold it.
 */
public abstract class BannerLabelBinding extends ViewDataBinding {
    protected BannerLabelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
