/*
 * Style for a description label: default text, right alignment, and text size from
 * Dimensions.toPixels(8).
 */
package o;

import android.graphics.Paint;

public class LabelStyle extends BaseStyle {
    public LabelPoint mapper;
    public String label = "Description Label";
    public Paint.Align alignment = Paint.Align.RIGHT;

    public LabelStyle() {
        this.textSize = Dimensions.toPixels(8.0f);
    }
}
