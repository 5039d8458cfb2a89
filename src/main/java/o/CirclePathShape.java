/*
 * Draws a corner as a single straight segment. The angle argument and the startAngle field are not
 * read.
 */
package o;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CirclePathShape extends CornerTreatment {
    float startAngle = -1.0f;

    @Override // CornerTreatment
    public final void getCornerPath(ShapePath path, float angle, float scale, float size) {
        // Starts the path at (0, scale * size), with shadow start angle 180 and sweep 90.
        path.reset(0.0f, scale * size, 180.0f, 90.0f);
        double sizeValue = (double) size;
        double scaleValue = (double) scale;
        // Since sin 90° is 1 and sin 0° is 0, the line ends at (scale * size, 0).
        path.lineTo((float) (Math.sin(Math.toRadians(90.0d)) * sizeValue * scaleValue), (float) (Math.sin(Math.toRadians(0.0d)) * sizeValue * scaleValue));
    }
}
