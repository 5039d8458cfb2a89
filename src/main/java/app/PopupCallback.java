package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The area of a bound details layout that opens a popup.
 */
public class PopupCallback extends FrameLayout {
    public PopupCallback(Context context) {
        super(context);
    }

    public PopupCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
