/*
 * Base text style holding a color, a typeface, visibility, a text size and two offsets. The text
 * size and the reset offsets are converted from dp to pixels through UnitUtils.dpToPx.
 */
package o;

import android.graphics.Typeface;

public abstract class TextStyle {
    public int color = -16777216;
    protected float crossOffset = 5.0f;
    protected float mainOffset = 5.0f;
    protected float textSize = UnitUtils.dpToPx(10.0f);
    public Typeface typeface = null;
    public boolean visible = true;

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(float f) {
        // Clamps the requested size to the range 6 to 24 dp before converting, so 30 becomes 24
        // and 3 becomes 6.
        if (f > 24.0f) {
            f = 24.0f;
        }
        this.textSize = UnitUtils.dpToPx(f < 6.0f ? 6.0f : f);
    }

    public final float getMainOffset() {
        return this.mainOffset;
    }

    public final void resetMainOffset() {
        this.mainOffset = UnitUtils.dpToPx(0.0f);
    }

    public final float getCrossOffset() {
        return this.crossOffset;
    }

    public final void resetCrossOffset() {
        this.crossOffset = UnitUtils.dpToPx(-6.0f);
    }
}
