/*
 * Abstract data-binding class for a card layout that exposes the card's two action views, image,
 * container and text as final fields. It also keeps the bindable model and custom attributes for a
 * subclass, which must implement setModel to supply them to the views.
 */
package app;

import o.BindingInflater;
import o.StyledTextView;
import o.StyledImageView;
import o.StyledLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final StyledActionView primaryAction;
    public final StyledImageView image;
    public final StyledLayout container;
    public final StyledTextView text;
    public final StyledActionView secondaryAction;
    protected CustomAttributes customAttributes;
    protected CardModel model;

    public abstract void setModel(CardModel model);

    protected CardBinding(Object bindingComponent, View view, StyledActionView primaryAction, StyledImageView image, StyledLayout container, StyledActionView secondaryAction, StyledTextView text) {
        // Passing 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, view, 0);
        this.primaryAction = primaryAction;
        this.image = image;
        this.container = container;
        this.secondaryAction = secondaryAction;
        this.text = text;
    }

    public static CardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        // Inflates without attaching to parent, so the caller must add the root view itself; the
        // result is cast to this class.
        return (CardBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558540, parent, false, null);
    }
}
