/*
 * Places rectangles with android.view.Gravity. applyGravity puts a box of width by height inside
 * container and writes the result into outRect, taking layoutDirection into account.
 * absoluteGravity turns relative gravity values into absolute ones for the given direction. Both
 * are plain pass-throughs with no logic of their own.
 */
package o;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        GravityHelper.apply(gravity, width, height, container, outRect, layoutDirection);
    }

    public static int absoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }

    static class GravityHelper {
        static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
        }
    }
}
