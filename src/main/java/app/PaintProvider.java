package app;

import android.graphics.DashPathEffect;

public interface PaintProvider extends DataSeries<DataPoint> {
    boolean isAntiAlias();

    /**
     * Still part of the interface, so every implementation must provide it.
     */
    @Deprecated
    boolean isLinearText();

    TextAlign getTextAlign();

    DashPathEffect getPathEffect();

    int getFlags();

    int getColor();

    int getAlphaFor(int i);

    boolean isDither();

    float getStrokeMiter();

    float getDescent();

    float getAscent();

    PaintStyles.Style getStyle();
}
