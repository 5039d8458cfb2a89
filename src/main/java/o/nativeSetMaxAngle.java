package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of a bound layout that is picked or shown at an angle.
 */
public class nativeSetMaxAngle extends AppCompatImageView {
    public nativeSetMaxAngle(Context context) {
        super(context);
    }

    public nativeSetMaxAngle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
