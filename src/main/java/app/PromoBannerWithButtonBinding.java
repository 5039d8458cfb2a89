package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;
import o.AppImageView;
import o.AppTextView;

/**
 * Base binding of a promo banner with buttons: its image, card, main and secondary buttons, its
 * title, subtitle and description, and the presenter it binds. A pass binds the views through
 * bindViews.
 */
public abstract class PromoBannerWithButtonBinding extends ViewDataBinding {
    public final AppImageView image;
    public final AppCardView card;
    public final AppCompatButton button;
    public final AppCompatButton secondaryButton;
    public final AppTextView subtitle;
    public final AppTextView title;
    public final AppTextView description;

    protected AEPromoBannerWithButtonPresenter presenter;

    protected PromoBannerWithButtonBinding(Object bindingComponent, View root, AppImageView image,
            AppCardView card, AppCompatButton button, AppCompatButton secondaryButton,
            AppTextView subtitle, AppTextView title, AppTextView description) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.card = card;
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.subtitle = subtitle;
        this.title = title;
        this.description = description;
    }

    /** Binds the views from the presenter's model. */
    protected abstract void bindViews();

    @Override
    protected void executeBindings() {
        bindViews();
    }

    public AEPromoBannerWithButtonPresenter getPresenter() {
        return presenter;
    }
}
