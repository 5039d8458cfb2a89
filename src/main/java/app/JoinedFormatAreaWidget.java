package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The scan area of the bound camera overlay.
 */
public class JoinedFormatAreaWidget extends FrameLayout {
    public JoinedFormatAreaWidget(Context context) {
        super(context);
    }

    public JoinedFormatAreaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
