// Stand-in for material's IconHelper (package-private in the served material), under the name the app
// carried it as: the icon helpers of a text input layout. Called members only.
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

final class paramsFor2 {
    private paramsFor2() {
    }

    /**
     * Tints the icon for the current state of the layout and the icon (refreshIconDrawableState):
     * only a stateful tint on an icon with a drawable changes anything.
     */
    static void akq_(TextInputLayout layout, CheckableImageButton icon, ColorStateList tint) {
        Drawable drawable = icon == null ? null : icon.getDrawable();
        if (drawable == null || tint == null || !tint.isStateful()) {
            return;
        }
        int color = tint.getColorForState(mergedState(layout, icon), tint.getDefaultColor());
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
        icon.setImageDrawable(drawable);
    }

    /** The layout's drawable state followed by the icon's. */
    private static int[] mergedState(TextInputLayout layout, CheckableImageButton icon) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = icon.getDrawableState();
        int[] merged = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, merged, layoutState.length, iconState.length);
        return merged;
    }
}
