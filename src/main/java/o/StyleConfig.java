/*
 * Style values for a chart entry: label, position mode, width, height, dash effect and color.
 * Width and height start as NaN, which leaves them unset, and the effect starts as null.
 */
package o;

import android.graphics.DashPathEffect;

public final class StyleConfig {
    public ChartLegend.ValuePosition mode;
    public float width;
    public float height;
    public DashPathEffect effect;
    public int color;
    public String label;

    public StyleConfig(final String label, final ChartLegend.ValuePosition mode, final float width, final float height, final DashPathEffect effect, final int color) {
        // The defaults are written first and then each one is overwritten by an argument. They
        // last only in the no-argument constructor, which leaves label null.
        this.mode = ChartLegend.ValuePosition.DEFAULT;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.effect = null;
        this.color = 1122867;
        this.label = label;
        this.mode = mode;
        this.width = width;
        this.height = height;
        this.effect = effect;
        this.color = color;
    }

    public StyleConfig() {
        this.mode = ChartLegend.ValuePosition.DEFAULT;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.effect = null;
        this.color = 1122867;
    }
}
