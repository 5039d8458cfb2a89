/*
 * Declares the data-binding base class for a discounts screen, holding the views of its layout and
 * the view model they bind to. The concrete generated subclass supplies setViewModel.
 */
package core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class DiscountsBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final AppBarView appBar;
    public final SimpleToolbarView toolbar;

    private TextItemView textView;
    private ImageView imageView;
    private LogoHeaderView logoItem;
    private Space space;
    protected DiscountsViewModel viewModel;

    protected DiscountsBinding(Object obj, View view, LogoHeaderView logoItemMv2, ImageView imageView, AppBarView appBarMv2, RadioGroup radioGroup, SimpleToolbarView simpleToolbarView, Space space, TextItemView singleTextView) {
        // The 0 passed to ViewDataBinding means no observable local fields are tracked for this
        // layout.
        super(obj, view, 0);
        this.logoItem = logoItemMv2;
        this.imageView = imageView;
        this.appBar = appBarMv2;
        this.radioGroup = radioGroup;
        this.toolbar = simpleToolbarView;
        this.space = space;
        this.textView = singleTextView;
    }

    /**
     * Implementations are expected to store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(DiscountsViewModel discountsViewModel);
}
