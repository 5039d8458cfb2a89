package o;

import common.ElementTextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an adaptive element's card: the card, its content image and icon, and its
 * title and subtitle.
 */
public abstract class ElementBinding extends ViewDataBinding {
    public final ImageView contentImage;
    public final ElementCardView card;
    public final ImageView icon;
    public final ElementTextView titleText;
    public final ElementTextView subtitleText;

    protected ElementBinding(Object bindingComponent, View root, ImageView contentImage, ElementCardView card,
            ImageView icon, ElementTextView titleText, ElementTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.contentImage = contentImage;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
