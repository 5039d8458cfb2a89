package internal;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import o.ActionView;
import o.ClickCallback;
import o.LabelView;
import o.RootLayout;

/**
 * Base of the binding of an item with a primary and a secondary action (ItemBindingImpl): its views,
 * the handler the actions go to, and the clicks of its views, which it passes to handleClick.
 */
public abstract class ItemBinding extends ViewDataBinding implements ClickCallback.Listener {
    public final ActionView primaryActionView;
    public final LabelView description;
    public final LabelView secondaryActionView;
    public final ImageView image;
    public final RootLayout containerView;
    public final LabelView title;
    protected ItemActionHandler handler;

    protected ItemBinding(Object bindingComponent, View root, ActionView primaryActionView, LabelView description,
            LabelView secondaryActionView, ImageView image, RootLayout containerView, LabelView title) {
        super(bindingComponent, root, 0);
        this.primaryActionView = primaryActionView;
        this.description = description;
        this.secondaryActionView = secondaryActionView;
        this.image = image;
        this.containerView = containerView;
        this.title = title;
    }

    public abstract void read(ItemActionHandler handler);

    public abstract void handleClick(int sourceId, View view);

    @Override
    public void onCallbackClick(int sourceId, View view) {
        handleClick(sourceId, view);
    }
}
