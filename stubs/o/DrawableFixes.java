// Stand-in for appcompat's drawable workarounds (carried under this name): fixes for platform
// drawable bugs of old Android versions, applied before a drawable is used or mutated. The host
// here has none of those bugs, so there is nothing to fix.
package o;

import android.graphics.drawable.Drawable;

public final class DrawableFixes {
    private DrawableFixes() {
    }

    public static void fixDrawable(Drawable drawable) {
    }

    public static void prepareMutate() {
    }
}
