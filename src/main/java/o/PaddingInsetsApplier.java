package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsApplier implements ViewCompatUtils.InsetsListener {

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

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, ViewCompatUtils.PaddingValues paddings) {
        if (this.consumeBottom) {
            paddings.bottom += insets.MediaBrowserCompatMediaItem();
        }
        // In right-to-left layout (direction 1), start maps to right and end maps to left, so the
        // start insets go on the right side there.
        boolean isRtl = ViewSupport.getLayoutDirection(view) == 1;
        if (this.applyStart) {
            if (isRtl) {
                paddings.right += insets.MediaBrowserCompatItemReceiver();
            } else {
                paddings.left += insets.MediaBrowserCompatItemReceiver();
            }
        }
        if (this.applyEnd) {
            if (isRtl) {
                paddings.left += insets.MediaDescriptionCompat();
            } else {
                paddings.right += insets.MediaDescriptionCompat();
            }
        }
        ViewSupport.setPaddingRelative(view, paddings.left, paddings.top, paddings.right, paddings.bottom);
        return this.delegate != null ? this.delegate.onApplyInsets(view, insets, paddings) : insets;
    }
}
