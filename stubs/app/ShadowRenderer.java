// Stand-in for the material components' shadow renderer (shape shadow internals, carried under this
// name): the paints, colours and gradient tables that the shape's shadow operations draw with.
package app;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowRenderer {
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0f, 0.5f, 1f};
    public static final int[] colors = new int[4];
    public static final float[] cornerPositions = {0f, 0f, 0.5f, 1f};

    public final Paint edgePaint = new Paint(Paint.DITHER_FLAG);
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint cornerShadowPaint = new Paint();
    public final Path shadowPath = new Path();
    public int startColor;
    public int middleColor;
    public int endColor;

    public ShadowRenderer(int color) {
        startColor = (color & 0x00FFFFFF) | 0x44000000;
        middleColor = (color & 0x00FFFFFF) | 0x14000000;
        endColor = color & 0x00FFFFFF;
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerShadowPaint.setColor(Color.TRANSPARENT);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
    }
}
