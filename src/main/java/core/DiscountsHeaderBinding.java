package core;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the discounts header: its app bar (the root), toolbar, image, title and
 * description, bound to a DiscountsViewModel; it observes no fields.
 */
public abstract class DiscountsHeaderBinding extends ViewDataBinding {
    public final TextItemView description;
    public final ImageView image;
    public final SimpleToolbarView actionView;
    public final AppBarView containerView;
    public final TextItemView title;
    protected DiscountsViewModel viewModel;

    protected DiscountsHeaderBinding(Object bindingComponent, View root, TextItemView description, ImageView image,
            SimpleToolbarView actionView, AppBarView containerView, TextItemView title) {
        super(bindingComponent, root, 0);
        this.description = description;
        this.image = image;
        this.actionView = actionView;
        this.containerView = containerView;
        this.title = title;
    }

    public abstract void setViewModel(DiscountsViewModel viewModel);
}
