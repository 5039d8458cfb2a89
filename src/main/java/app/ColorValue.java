package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import androidx.core.content.res.ResourcesCompat;

/**
 * A colour read from an attribute: a plain colour, or a colour state list loaded from a resource.
 */
public final class ColorValue {
    private final ColorStateList colorStateList;
    private final int color;

    private ColorValue(ColorStateList colorStateList, int color) {
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public static ColorValue fromColor(int color) {
        return new ColorValue(null, color);
    }

    /** Loads the colour resource [resId] with [theme]; null when it is not a colour. */
    public static ColorValue fromResource(Resources resources, int resId, Resources.Theme theme) {
        try {
            ColorStateList list = ResourcesCompat.getColorStateList(resources, resId, theme);
            if (list == null) {
                return null;
            }
            return new ColorValue(list, list.getDefaultColor());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public int getColor() {
        return color;
    }
}
