/*
 * Corner treatment that draws a quarter circle of radius size times scale from (0, r) to (r, 0);
 * size 8 and scale 0.5 give r = 4 inside an oval 8 wide.
 */
package o;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcPathBuilder extends CornerTreatment {
    float lastValue = -1.0f;

    @Override
    public final void getCornerPath(ShapePath path, float angle, float scale, float size) {
        path.reset(0.0f, size * scale, 180.0f, 90.0f);
        path.addArc(0.0f, 0.0f, size * 2.0f * scale, 2.0f * size * scale, 180.0f, 90.0f);
    }
}
