package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The overlay of the bound map layout.
 */
public class MapOverlay extends FrameLayout {
    public MapOverlay(Context context) {
        super(context);
    }

    public MapOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
