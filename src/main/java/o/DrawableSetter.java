/*
 * Shows each resource the base target delivers in its ImageView as a Drawable; a null resource
 * clears the image.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableSetter extends ViewTargetBase {
    @Override // o.ViewTargetBase
    protected final void setContent(Object resource) {
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public DrawableSetter(ImageView writeTo) {
        super(writeTo);
    }
}
