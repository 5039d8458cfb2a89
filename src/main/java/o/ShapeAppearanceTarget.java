package o;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Something whose shape follows a material shape appearance.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
