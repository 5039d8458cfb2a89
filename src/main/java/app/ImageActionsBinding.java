package app;

import o.ActionButton;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an image list item with actions: its primary and secondary buttons, its icon
 * and image, and its title, subtitle, label and detail texts; the view model whose item it shows.
 */
public abstract class ImageActionsBinding extends ViewDataBinding {
    public final ActionButton primaryButton;
    public final ActionIconButton secondaryButton;
    public final ImageView iconImage;
    public final ImageView image;
    public final BindableTextView detailText;
    public final BindableTextView labelText;
    public final BindableTextView subtitleText;
    public final BindableTextView titleText;
    protected ImageActionsViewModel mViewModel;

    protected ImageActionsBinding(Object bindingComponent, View root, ActionButton primaryButton,
            ActionIconButton secondaryButton, ImageView iconImage, ImageView image, BindableTextView detailText,
            BindableTextView labelText, BindableTextView subtitleText, BindableTextView titleText) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.image = image;
        this.detailText = detailText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public ImageActionsViewModel getViewModel() {
        return mViewModel;
    }
}
