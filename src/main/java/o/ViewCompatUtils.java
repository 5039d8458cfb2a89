/*
 * View helpers for window insets, tint modes and ancestor elevation. applyInsets captures a view's
 * original relative padding and installs a window-insets listener. On each dispatch that listener
 * hands an InsetsListener, such as PaddingInsetsApplier, a fresh PaddingValues built from that
 * padding. If the view is not yet attached, dispatch is requested on attach through
 * InvalidateOnAttachListener.
 */
package o;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.WindowInsetsCompat;

public final class ViewCompatUtils {

    static public interface InsetsListener {
        public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, PaddingValues paddings);
    }

    /**
     * When built by applyInsets, left and right hold start and end padding rather than physical
     * sides.
     */
    static public final class PaddingValues {
        public int bottom;
        public int left;
        public int right;
        public int top;

        public PaddingValues(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public PaddingValues(PaddingValues other) {
            this.left = other.left;
            this.top = other.top;
            this.right = other.right;
            this.bottom = other.bottom;
        }
    }

    /**
     * Only the codes 3, 5, 9, 14, 15 and 16 map to a mode. For example, 14 gives MULTIPLY, while
     * any other code, such as 0, returns defaultMode.
     */
    public static PorterDuff.Mode toPorterDuffMode(int tintMode, PorterDuff.Mode defaultMode) {
        if (tintMode == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (tintMode == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (tintMode == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (tintMode) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static void applyInsets(View view, final InsetsListener listener) {
        // The padding is read once here, so each dispatch starts from this original padding. Added
        // insets do not pile up across repeated dispatches.
        final int paddingStart = ViewCompat.getPaddingStart(view);
        final int paddingTop = view.getPaddingTop();
        final int paddingEnd = ViewCompat.getPaddingEnd(view);
        final int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                return listener.onApplyInsets(view, windowInsetsCompat, new ViewCompatUtils.PaddingValues(paddingStart, paddingTop, paddingEnd, paddingBottom));
            }
        });

        // An attached view gets insets dispatched now. Otherwise the request is deferred to the
        // first attach, where the one-shot listener removes itself.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new InvalidateOnAttachListener());
        }
    }

    /**
     * Adds the elevation of each View ancestor and stops at the first parent that is not a View,
     * or at null. The view's own elevation is not counted, so parents at 4 and 2 give 6.
     */
    public static float getAccumulatedOffset(View view) {
        float offset = 0;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            offset += ViewCompat.getElevation((View) parent);
            parent = parent.getParent();
        }

        return offset;
    }
}
