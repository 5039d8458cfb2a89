/*
 * Shows each resource the base target delivers in its ImageView as a Bitmap; a resource of another
 * type fails the cast.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapSetter extends ViewTargetBase {
    @Override // o.ViewTargetBase
    protected final void setContent(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView) this.view).setImageBitmap(bitmap);
    }

    public BitmapSetter(ImageView writeTo) {
        super(writeTo);
    }
}
