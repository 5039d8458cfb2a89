package o;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads theme attributes, resolving references along the way: one method demands an int, the other
 * returns a boolean or a default.
 */
public final class ThemeAttributes {
    public static int getThemeIntOrThrow(Context context, int attributeResId, String componentName) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            value = null;
        }
        // An unresolved attribute fails with a message naming the component and the attribute's
        // resource name.
        if (value == null) {
            Object[] args = new Object[]{componentName, context.getResources().getResourceName(attributeResId)};
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", args));
        }
        // The raw data is returned without checking its type.
        return value.data;
    }

    public static boolean getThemeBooleanOrDefault(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            value = null;
        }
        // The default is returned unless the attribute resolves to a boolean type. An attribute
        // that resolves to the integer 1 therefore still gives defaultValue.
        return (value == null || value.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : value.data != 0;
    }
}
