package o;

import android.widget.ImageView;

/**
 * An image view target whose subclasses put the resource on the view in their own way (as a
 * bitmap, as a drawable).
 */
public abstract class ViewTargetBase extends ImageDrawableTarget<Object> {

    public ViewTargetBase(ImageView view) {
        super(view);
    }

    protected abstract void setContent(Object resource);

    @Override
    protected final void setResourceInternal(Object resource) {
        setContent(resource);
    }
}
