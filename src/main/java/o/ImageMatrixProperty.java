/*
 * Property for animating an ImageView's image matrix. get copies the current matrix into one
 * reused Matrix instance and returns it, so each call overwrites what the previous call returned.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    @Override
    public final Object get(Object target) {
        ImageView imageView = (ImageView) target;
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(Object target, Object value) {
        ((ImageView) target).setImageMatrix((Matrix) value);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
