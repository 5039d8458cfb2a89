/*
 * Window-inset listener that adds system-window insets to a view's padding. It can add the bottom
 * inset, the start-side inset and the end-side inset. It then sets the padding and passes the same
 * insets and paddings on to an optional delegate. The insets come back unchanged when there is no
 * delegate.
 */
package o;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsApplier implements ViewCompatUtils.InsetsListener {

    /**
     * Each flag chooses which side of the system-window insets is added, and the flags are fixed
     * at construction.
     */
    private boolean applyEnd;
    private boolean applyStart;
    private ViewCompatUtils.InsetsListener delegate;
    private boolean consumeBottom;

    public PaddingInsetsApplier(boolean consumeBottom, boolean applyStart, boolean applyEnd, ViewCompatUtils.InsetsListener insetsListener) {
        this.consumeBottom = consumeBottom;
        this.applyStart = applyStart;
        this.applyEnd = applyEnd;

        this.delegate = insetsListener;
    }

    /**
     * The paddings arrive already holding the padding captured by ViewCompatUtils.applyInsets, so
     * inset values are added to that base instead of to the view's current padding.
     */
    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, ViewCompatUtils.PaddingValues paddings) {
        if (this.consumeBottom) {
            paddings.bottom += insets.getSystemWindowInsetBottom();
        }
        // Layout direction 1 is treated as right-to-left. The left and right fields carry start
        // and end values, because setPaddingRelative below reads them that way. So with RTL and a
        // left inset of 24, end padding grows by 24, which lands on the physical left.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        if (this.applyStart) {
            if (isRtl) {
                paddings.right += insets.getSystemWindowInsetLeft();
            } else {
                paddings.left += insets.getSystemWindowInsetLeft();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                paddings.left += insets.getSystemWindowInsetRight();
            } else {
                paddings.right += insets.getSystemWindowInsetRight();
            }
        }
        ViewCompat.setPaddingRelative(view, paddings.left, paddings.top, paddings.right, paddings.bottom);
        // The delegate sees the paddings as already adjusted here. Without a delegate, the insets
        // are returned unconsumed.
        return this.delegate != null ? this.delegate.onApplyInsets(view, insets, paddings) : insets;
    }
}
