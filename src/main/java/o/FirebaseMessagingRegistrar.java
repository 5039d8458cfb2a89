/*
 * Abstract data-binding base for a clickable item with an icon, label, content view, badge and
 * transition binding; it observes no fields. bindHandler is left to subclasses, and the protected
 * field holds a ClickHandler.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ContentView;

public abstract class FirebaseMessagingRegistrar extends ViewDataBinding {
    public final ContentView contentView;
    protected ClickHandler handler;
    public final ImageView icon;
    public final LabelView label;
    public final TransitionBinding transition;
    public final ImageView badge;

    /**
     * Of the two ImageViews, the first goes to icon and the last to badge.
     */
    protected FirebaseMessagingRegistrar(Object obj, View view, ImageView imageView, LabelView labelView, ContentView contentView, TransitionBinding transitionBinding, ImageView imageView2) {
        super(obj, view, 0);
        this.icon = imageView;
        this.label = labelView;
        this.contentView = contentView;
        this.transition = transitionBinding;
        this.badge = imageView2;
    }

    public abstract void bindHandler(ClickHandler clickHandler);
}
