package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ActionButton;
import o.ContainerLayout;
import o.LabelView;

/**
 * Base of the binding of a card with a picture, a title, a centred label, an info line and an
 * action button, and the handler its action goes to. (app.CardBinding is another card layout's.)
 */
public abstract class ActionCardBinding extends ViewDataBinding {
    public final PictureView image;
    public final LabelView info;
    public final LabelView lblCenter;
    public final ActionButton actionView;
    public final ContainerLayout boundView;
    public final LabelView title;
    protected CardHandler handler;

    protected ActionCardBinding(Object bindingComponent, View root, PictureView image, LabelView info,
            LabelView lblCenter, ActionButton actionView, ContainerLayout boundView, LabelView title) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.info = info;
        this.lblCenter = lblCenter;
        this.actionView = actionView;
        this.boundView = boundView;
        this.title = title;
    }

    public abstract void setHandler(CardHandler handler);
}
