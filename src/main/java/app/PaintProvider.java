/*
 * A DataPoint data series that also supplies the Paint settings used to draw it: alignment, text
 * metrics, stroke miter, style, colour, flags, dithering, anti-aliasing and a per-index alpha from
 * getAlphaFor.
 */
package app;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public interface PaintProvider extends DataSeries<DataPoint> {
    boolean isAntiAlias();

    @Deprecated
    boolean isLinearText();

    Paint.Align getTextAlign();

    DashPathEffect getPathEffect();

    int getFlags();

    int getColor();

    int getAlphaFor(int i);

    boolean isDither();

    float getStrokeMiter();

    float getDescent();

    float getAscent();

    Paint.Style getStyle();
}
