/*
 * Immutable four-sided inset value with factories from `Rect` and platform `Insets`, an
 * element-wise maximum union, and value equality. The factories and `union` return the shared
 * `NONE` instance whenever all four sides are zero.
 */
package o;

import android.graphics.Insets;
import android.graphics.Rect;

public final class InsetsCompat {
    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Wraps the platform `Insets.of` call, which exists from API level 29.
     */
    public static class Api29 {
        public static Insets createInsets(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    private InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For example, `of(0,0,0,0)` returns `NONE` itself, while `of(0,1,0,0)` allocates a new
     * instance.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    /**
     * The rect's four coordinates are used as side widths directly, with no width or height
     * computed. A `Rect(10,20,30,40)` gives left 10, top 20, right 30, bottom 40.
     */
    public static InsetsCompat fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Takes the maximum per side. For example, (5,0,0,2) and (3,4,0,1) give (5,4,0,2). Negative
     * sides are kept when both inputs are negative.
     */
    public static InsetsCompat union(InsetsCompat insetsCompat, InsetsCompat insetsCompat2) {
        int max = Math.max(insetsCompat.left, insetsCompat2.left);
        int max2 = Math.max(insetsCompat.top, insetsCompat2.top);
        int max3 = Math.max(insetsCompat.right, insetsCompat2.right);
        int max4 = Math.max(insetsCompat.bottom, insetsCompat2.bottom);
        if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
            return NONE;
        }
        return new InsetsCompat(max, max2, max3, max4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares classes, not `instanceof`. All four sides must match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        if (this.bottom != insetsCompat.bottom || this.left != insetsCompat.left || this.right != insetsCompat.right || this.top != insetsCompat.top) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        return (((((left * 31) + top) * 31) + right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies the platform object's four sides and collapses all-zero values to `NONE`.
     */
    public static InsetsCompat fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
