package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The styled container view of the app's layouts: a layout that stacks its children, as its bindings name it.
 */
public class StyledLayout extends LinearLayout {
    public StyledLayout(Context context) {
        super(context);
    }

    public StyledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
