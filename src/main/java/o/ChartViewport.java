package o;

import android.graphics.Matrix;

/**
 * The chart's view port: the content rectangle inside the chart's size, and the view matrix that
 * zoom and drag apply to values.
 */
public class ChartViewport extends ViewportHandler {
    public float chartWidth;
    public float chartHeight;
    public final Matrix viewMatrix = baseMatrix;

    public final Matrix getViewMatrix() {
        return viewMatrix;
    }
}
