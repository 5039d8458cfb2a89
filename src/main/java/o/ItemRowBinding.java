/*
 * Holds the views of a row layout (a handler view, a container and an icon) and inflates that
 * layout straight into a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final ContainerLayout container;
    public final HandlerView handler;
    private ImageView icon;

    /**
     * Passes 0 as the count of observable fields, so this binding watches none of its own.
     */
    protected ItemRowBinding(Object obj, View view, HandlerView handlerView, ContainerLayout containerLayout, ImageView imageView) {
        super(obj, view, 0);
        this.handler = handlerView;
        this.container = containerLayout;
        this.icon = imageView;
    }

    public static ItemRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // Because attachToParent is true, the new row is added to viewGroup at once; no binding
        // component is passed.
        return (ItemRowBinding) inflateInternal(layoutInflater, 2131558786, viewGroup, true, null);
    }
}
