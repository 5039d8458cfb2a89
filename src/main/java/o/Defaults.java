package o;

import android.content.res.Resources;

import java.text.DecimalFormat;

/**
 * Chart defaults: the value formatter used when a data set has none, and dp to pixel conversion.
 */
public final class Defaults {
    private static ValueFormatter defaultValueFormatter;

    private Defaults() {
    }

    public static ValueFormatter getDefaultValueFormatter() {
        if (defaultValueFormatter == null) {
            final DecimalFormat format = new DecimalFormat("###,###,##0.0");
            defaultValueFormatter = value -> format.format(value);
        }
        return defaultValueFormatter;
    }

    public static float convertDp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
