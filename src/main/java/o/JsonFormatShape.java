package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The shaped area of a bound content layout.
 */
public class JsonFormatShape extends FrameLayout {
    public JsonFormatShape(Context context) {
        super(context);
    }

    public JsonFormatShape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
