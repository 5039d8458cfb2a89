/*
 * Wraps a platform DisplayCutout so its safe insets can be read on any API level. The wrap factory
 * returns null for a null cutout. Each inset getter reads the cutout only on API 28 or later and
 * returns 0 otherwise. The cutout calls go through the nested Api28Impl class, so they are
 * referenced only from code reached after the version check. Equality and hashing delegate to the
 * wrapped cutout.
 */
package app;

import android.os.Build;
import android.view.DisplayCutout;
import o.ObjectUtils;

public final class DisplayCutoutWrapper {
    private final DisplayCutout displayCutout;

    private DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    /**
     * The constructor is private and this is the only caller, so a null cutout yields null and
     * every wrapper holds a non-null cutout.
     */
    public static DisplayCutoutWrapper wrap(DisplayCutout displayCutout) {
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    public final int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetTop(this.displayCutout);
        }
        // Below API 28 there is no inset to report, so the top inset is zero; the other three
        // getters follow the same rule.
        return 0;
    }

    public final int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetBottom(this.displayCutout);
        }
        return 0;
    }

    public final int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetLeft(this.displayCutout);
        }
        return 0;
    }

    public final int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetRight(this.displayCutout);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two wrappers are equal when their cutouts are equal; the class check rejects null and
        // objects of other types first.
        return ObjectUtils.equalsNullable(this.displayCutout, ((DisplayCutoutWrapper) obj).displayCutout);
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.displayCutout;
        // wrap never stores null, so the zero branch is not reached through it; it keeps hashCode
        // consistent with equalsNullable.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix text is fixed and does not follow this class's name.
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }

    static class Api28Impl {
        static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }
    }
}
