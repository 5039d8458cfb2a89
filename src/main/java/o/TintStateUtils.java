/*
 * Helpers that turn a tint ColorStateList into state-dependent colours, replace a null tint with a
 * transparent list, and decide whether a drawable state set counts as active. withAlphaStates
 * samples the tint at chosen state sets through resolveColor and builds a new list from the
 * results. TintedDrawableWrapper uses isActiveState to decide when to draw.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

public final class TintStateUtils {
    private static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};
    private static final int[] FOCUSED_STATE = {16842908};
    private static final int[] HOVERED_FOCUSED_STATE = {16843623, 16842908};
    private static final int[] HOVERED_STATE = {16843623};
    public static final boolean ALPHA_ADJUST_ENABLED = true;
    private static final int[] PRESSED_STATE = {16842919};
    private static final int[] SELECTED_FOCUSED_STATE = {16842913, 16842908};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE = {16842913, 16843623, 16842908};
    private static final int[] SELECTED_HOVERED_STATE = {16842913, 16843623};
    private static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    private static final int[] SELECTED_STATE = {16842913};

    /**
     * With alpha adjustment on, the result has two entries. Selected states get the tint sampled
     * at selected-and-pressed, and every other state gets the tint sampled at pressed, each with
     * doubled alpha. A ColorStateList takes the first matching entry and StateSet.NOTHING matches
     * any state, so it must come last.
     */
    public static ColorStateList withAlphaStates(ColorStateList tint) {
        if (ALPHA_ADJUST_ENABLED) {
            return new ColorStateList(new int[][]{SELECTED_STATE, StateSet.NOTHING}, new int[]{resolveColor(tint, SELECTED_PRESSED_STATE), resolveColor(tint, PRESSED_STATE)});
        }
        int selectedPressedColor = resolveColor(tint, SELECTED_PRESSED_STATE);
        int selectedHoveredFocusedColor = resolveColor(tint, SELECTED_HOVERED_FOCUSED_STATE);
        int selectedFocusedColor = resolveColor(tint, SELECTED_FOCUSED_STATE);
        int selectedHoveredColor = resolveColor(tint, SELECTED_HOVERED_STATE);
        int pressedColor = resolveColor(tint, PRESSED_STATE);
        int hoveredFocusedColor = resolveColor(tint, HOVERED_FOCUSED_STATE);
        int focusedColor = resolveColor(tint, FOCUSED_STATE);
        int hoveredColor = resolveColor(tint, HOVERED_STATE);
        return new ColorStateList(new int[][]{SELECTED_PRESSED_STATE, SELECTED_HOVERED_FOCUSED_STATE, SELECTED_FOCUSED_STATE, SELECTED_HOVERED_STATE, SELECTED_STATE, PRESSED_STATE, HOVERED_FOCUSED_STATE, FOCUSED_STATE, HOVERED_STATE, StateSet.NOTHING}, new int[]{selectedPressedColor, selectedHoveredFocusedColor, selectedFocusedColor, selectedHoveredColor, 0, pressedColor, hoveredFocusedColor, focusedColor, hoveredColor, 0});
    }

    // Color for the given state; with alpha adjustment the alpha is doubled, capped at 255.
    private static int resolveColor(ColorStateList tint, int[] stateSet) {
        int baseColor = 0;
        // A null tint leaves the base colour at 0, which stays 0 after doubling; otherwise states
        // the tint doesn't list fall back to its default colour.
        if (tint != null) {
            baseColor = tint.getColorForState(stateSet, tint.getDefaultColor());
        }
        if (ALPHA_ADJUST_ENABLED) {
            // For example, alpha 64 becomes 128, while alpha 200 would give 400 and is clamped to
            // 255; the colour channels are kept as they are.
            return ColorTools.setAlpha(baseColor, Math.min(Color.alpha(baseColor) << 1, 255));
        }
        return baseColor;
    }

    /**
     * Null becomes a single-colour list of 0, which is fully transparent; a non-null tint is
     * returned as given.
     */
    public static ColorStateList ensureNonNull(ColorStateList tint) {
        if (tint != null) {
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(tint.getDefaultColor()) == 0) {
                // the computed alpha is not used
                Color.alpha(tint.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return tint;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * True only when the array holds the first id of ENABLED_PRESSED_STATE and at least one of the
     * ids in FOCUSED_STATE, PRESSED_STATE or HOVERED_STATE. An empty array, or one holding only
     * one of the two kinds, gives false, and order and duplicates don't matter.
     */
    public static boolean isActiveState(int[] state) {
        boolean hasEnabledState = false;
        boolean hasActiveState = false;
        for (int s : state) {
            if (s == 16842910) {
                hasEnabledState = true;
            } else if (s == 16842908 || s == 16842919 || s == 16843623) {
                hasActiveState = true;
            }
        }
        return hasEnabledState && hasActiveState;
    }
}
