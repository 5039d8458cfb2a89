/*
 * Maps an integer code to a material corner treatment: 1 gives a cut corner and any other value a
 * rounded one.
 */
package o;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeVariants {
    static CornerTreatment create(int dimension) {
        // Builds a new treatment on every call, so no instance is shared between shapes.
        if (dimension != 0) {
            if (dimension != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }
}
