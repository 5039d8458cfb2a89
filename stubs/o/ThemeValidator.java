// Stand-in for Material Components' ThemeEnforcement checks, under the name the app carried them as
// (o.ThemeValidator): hands on to the served com.google.android.material ThemeEnforcement, whose
// obtainStyledAttributes runs the theme and text-appearance checks before it reads.
package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class ThemeValidator {
    private ThemeValidator() {
    }

    /** Throws when the context's theme is not the one the styled component needs. */
    public static void validateTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        ThemeEnforcement.obtainStyledAttributes(context, set, new int[0], defStyleAttr, defStyleRes).recycle();
    }

    /** Throws when the theme check fails or a required text appearance is missing. */
    public static void validateAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int... textAppearanceAttrs) {
        ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes, textAppearanceAttrs).recycle();
    }
}
