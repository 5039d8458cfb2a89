package common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter;

/**
 * Base of the binding of layout_expanded_promo (o.OverlayBinding): the card the banner is drawn on,
 * its title and subtitle, and the presenter (variable 20) whose element they show.
 */
public abstract class ExpandedBinding extends ViewDataBinding {
    public final View card;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    protected AEPromoBannerExpandedPresenter presenter;

    protected ExpandedBinding(Object bindingComponent, View root, View card, AppCompatTextView subtitle,
            AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.subtitle = subtitle;
        this.title = title;
    }
}
