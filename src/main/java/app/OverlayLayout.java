/*
 * A FrameLayout used as the camera overlay's root; both constructors just pass their arguments to
 * FrameLayout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root of the bound camera overlay.
 */
public class OverlayLayout extends FrameLayout {
    public OverlayLayout(Context context) {
        super(context);
    }

    public OverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
