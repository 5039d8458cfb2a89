package o;

import common.ElementTextView;

import com.bumptech.glide.Glide;

import hr.telleza.android.muci.ui.adaptive.elements.AEHelperPresenter;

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

    /** The card bound to the views. */
    protected AEHelperPresenter.ItemHolder item;

    /** Binds {@code item}'s card to the views. */
    public abstract void setItem(AEHelperPresenter.ItemHolder item);

    /** Shows {@code view} with the icon's image when there is an icon, and hides it when there is none. */
    protected void bindVisibility(ImageView view, IconState icon, Object placeholder, Object error, Object transform) {
        if (icon == null) {
            view.setVisibility(View.GONE);
            view.setImageDrawable(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Glide.with(view).load(icon.getUrl()).into(view);
    }

    /** Shows the text in {@code view}, and hides the view when there is no text. */
    protected void bindText(ElementTextView view, LabelText text) {
        CharSequence value = text == null ? null : text.getText();
        view.setText(value);
        view.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
    }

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
