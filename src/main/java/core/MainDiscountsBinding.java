/*
 * Declares the data-binding base class for a main discounts screen, exposing its toolbar, app bar
 * and three text views. Subclasses implement setViewModel.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainDiscountsBinding extends ViewDataBinding {
    public final SimpleToolbarView toolbar;
    public final AppBarView appBar;
    public final TextItemView discountTextView;
    public final TextItemView secondDiscountTextView;
    public final TextItemView welcomeTextView;

    private LogoItemView logoItem;
    private TextItemView discountViewPager;
    protected MainDiscountsViewModel viewModel;

    /**
     * The parameter order differs from the field order. The third parameter fills
     * secondDiscountTextView and the last one fills the private discountViewPager.
     */
    protected MainDiscountsBinding(Object obj, View view, TextItemView discountTextView, TextItemView welcomeTextView, TextItemView discountTextView2, LogoItemView logoItemMv2, AppBarView appBarMv2, SimpleToolbarView simpleToolbarView, TextItemView singleDiscountViewPager) {
        super(obj, view, 0);
        this.discountTextView = discountTextView;
        this.welcomeTextView = welcomeTextView;
        this.secondDiscountTextView = discountTextView2;
        this.logoItem = logoItemMv2;
        this.appBar = appBarMv2;
        this.toolbar = simpleToolbarView;
        this.discountViewPager = singleDiscountViewPager;
    }

    public abstract void setViewModel(MainDiscountsViewModel mainDiscountsViewModel);
}
