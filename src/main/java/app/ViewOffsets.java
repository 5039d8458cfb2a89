/*
 * Shifts a laid-out view by a pixel offset on one axis through ViewCompat, moving both opposite
 * edges together.
 */
package app;

import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewOffsets {
    private ViewOffsets() {
    }

    static void offsetVertically(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
