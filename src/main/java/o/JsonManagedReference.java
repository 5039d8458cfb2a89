package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A frame that holds one part of a bound layout (a flipper, a content area, a fragment host).
 */
public class JsonManagedReference extends FrameLayout {
    public JsonManagedReference(Context context) {
        super(context);
    }

    public JsonManagedReference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
