package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The popup view of the app's layouts: a layout that stacks its children, as its bindings name it.
 */
public class PopupView extends LinearLayout {
    public PopupView(Context context) {
        super(context);
    }

    public PopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
