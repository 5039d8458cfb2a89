package o;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * How the map's group markers are drawn (background, outline, text) and which drawable a single
 * item's marker shows; built from a {@link Builder}, whose defaults come from the context.
 */
public final class setExtractFullName {
    public final int backgroundColor;
    public final int strokeWidth;
    public final int strokeColor;
    public final int textColor;
    public final float textSize;
    public final int defaultIcon;

    setExtractFullName(Builder builder, byte unused) {
        this.backgroundColor = builder.backgroundColor;
        this.strokeWidth = builder.strokeWidth;
        this.strokeColor = builder.strokeColor;
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.defaultIcon = builder.defaultIcon;
    }

    public static final class Builder {
        int backgroundColor = Color.WHITE;
        int strokeWidth;
        int strokeColor = Color.DKGRAY;
        int textColor = Color.BLACK;
        float textSize;
        int defaultIcon;

        /** Outline 2dp and text 14sp in the context's metrics; the item marker is ic_lbs_marker. */
        public Builder(Context context) {
            this.strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics()));
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics());
            this.defaultIcon = context.getResources().getIdentifier("ic_lbs_marker", "drawable", context.getPackageName());
        }
    }
}
