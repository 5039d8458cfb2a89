/*
 * An edge treatment for Material shapes that draws a straight top edge with a rounded cutout (a
 * cradle) around a centred shape. getEdgePath works left to right: a line to where the cradle
 * starts, a small corner arc, the cradle itself, a mirrored corner arc, then a line to the end.
 * Its third argument scales the corner radius and blends the vertical offset; at 1 the configured
 * offset is used, and at 0 the edge is drawn flat. A circular cradle is drawn when write is -1 or
 * about half of IconCompatParcelizer; otherwise two arcs joined by a line cut a rounded-rectangle
 * shape.
 */
package o;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class _ensureOverride extends EdgeTreatment implements Cloneable {
    public float IconCompatParcelizer;
    public float write = -1.0f;
    public float MediaBrowserCompatCustomActionResultReceiver;
    public float MediaBrowserCompatItemReceiver;
    public float RemoteActionCompatParcelizer;
    public float read;

    public _ensureOverride(float f, float f2, float f3) {
        this.MediaBrowserCompatCustomActionResultReceiver = f;
        this.MediaBrowserCompatItemReceiver = f2;
        // Only negative values throw; zero is accepted.
        if (f3 < 0.0f) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.RemoteActionCompatParcelizer = f3;
        this.read = 0.0f;
    }

    @Override
    public final void getEdgePath(float f, float f2, float f3, ShapePath createifneeded) {
        float f4 = this.IconCompatParcelizer;
        // A zero width means no cutout, so the edge is a single straight line.
        if (f4 == 0.0f) {
            createifneeded.lineTo(f, 0.0f);
            return;
        }
        float f5 = this.MediaBrowserCompatCustomActionResultReceiver;
        // Cradle radius is half of the width plus two margins; for example, width 56 and margin 5
        // give (56 + 10) / 2 = 33.
        float f6 = (f4 + (f5 * 2.0f)) / 2.0f;
        float f7 = this.MediaBrowserCompatItemReceiver * f3;
        float f8 = f2 + this.read;
        float f9 = this.RemoteActionCompatParcelizer;
        float f10 = (f9 * f3) + ((1.0f - f3) * f6);
        // When the blended offset reaches the radius, the cradle lies wholly off the edge. This
        // check also keeps f10 below f6, so with a non-negative corner radius the square root
        // below stays real.
        if (f10 / f6 >= 1.0f) {
            createifneeded.lineTo(f, 0.0f);
            return;
        }
        float f11 = this.write;
        float f12 = f11 * f3;
        boolean z = f11 == -1.0f || Math.abs((f11 * 2.0f) - f4) < 0.1f;
        float f13 = 0.0f;
        if (!z) {
            // A non-circular cradle ignores the vertical offset and widens the sweep angle by 1.75
            // degrees.
            f13 = 1.75f;
            f10 = 0.0f;
        }
        float f14 = f6 + f7;
        float f15 = f10 + f7;
        // This is the horizontal distance from the cradle centre to where the corner arcs meet it.
        // For example, radius 33, corner 8 and offset 0 give sqrt(41² − 8²) ≈ 40.2, and the angle
        // below is about 78.7 degrees.
        float f16 = (float) Math.sqrt((f14 * f14) - (f15 * f15));
        float f17 = f8 - f16;
        float f18 = f8 + f16;
        float strokeForegroundTop2 = (float) Math.toDegrees(Math.atan(f16 / f15));
        float f19 = (90.0f - strokeForegroundTop2) + f13;
        createifneeded.lineTo(f17, 0.0f);
        float f20 = 2.0f * f7;
        createifneeded.addArc(f17 - f7, 0.0f, f17 + f7, f20, 270.0f, strokeForegroundTop2);
        if (z) {
            createifneeded.addArc(f8 - f6, (-f6) - f10, f8 + f6, f6 - f10, 180.0f - f19, (f19 * 2.0f) - 180.0f);
        } else {
            float f21 = f12 * 2.0f;
            float f23 = this.MediaBrowserCompatCustomActionResultReceiver;
            float f24 = f12 + f23;
            float f25 = f8 - f6;
            float f26 = f12 + f23;
            createifneeded.addArc(f25, -f24, f25 + (f23 + f21), f26, 180.0f - f19, ((f19 * 2.0f) - 180.0f) / 2.0f);
            float f27 = f8 + f6;
            float f28 = this.MediaBrowserCompatCustomActionResultReceiver;
            createifneeded.lineTo(f27 - ((f28 / 2.0f) + f12), f12 + f28);
            float f29 = f6 + f8;
            float f30 = this.MediaBrowserCompatCustomActionResultReceiver;
            float f31 = f12 + f30;
            createifneeded.addArc(f29 - (f21 + f30), -f31, f29, f31, 90.0f, f19 - 90.0f);
        }
        createifneeded.addArc(f18 - f7, 0.0f, f18 + f7, f20, 270.0f - strokeForegroundTop2, strokeForegroundTop2);
        createifneeded.lineTo(f, 0.0f);
    }
}
