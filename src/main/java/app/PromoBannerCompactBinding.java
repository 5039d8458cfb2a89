/*
 * Keeps references to every view of a compact promo banner, each set once in the constructor, and
 * the presenter field that a concrete subclass fills; the container and card use the layout types
 * BannerContainerLayout and BannerCardLayout.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;
import o.LabelTextView;

/**
 * Base binding of a compact promo banner: the action button, container, icons, card, spaces,
 * title and subtitle, and the presenter it binds.
 */
public abstract class PromoBannerCompactBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final BannerContainerLayout container;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final BannerCardLayout bannerLayout;
    public final Space endSpace;
    public final Space spaceIconText;
    public final Space spaceStart;
    public final LabelTextView titleView;
    public final LabelTextView subtitleView;

    /**
     * Not assigned in this base, so it stays null until a subclass sets it.
     */
    protected AEPromoBannerCompactPresenter presenter;

    protected PromoBannerCompactBinding(Object bindingComponent, View root, ImageView actionButton,
            BannerContainerLayout container, ImageView iconView, ImageView secondaryIconView,
            BannerCardLayout bannerLayout, Space endSpace, Space spaceIconText, Space spaceStart,
            LabelTextView titleView, LabelTextView subtitleView) {
        // The 0 tells ViewDataBinding there are no observable fields to track; the three Space
        // views hold blank spacing around the icon and text.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.bannerLayout = bannerLayout;
        this.endSpace = endSpace;
        this.spaceIconText = spaceIconText;
        this.spaceStart = spaceStart;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Returns the presenter as stored, null before a subclass assigns one.
     */
    public AEPromoBannerCompactPresenter getPresenter() {
        return presenter;
    }
}
