package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The container view of the app's layouts: a layout that stacks its children, as its bindings name it.
 */
public class ContainerLayout extends LinearLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the least height the layout takes, in pixels. */
    public void setMinHeight(int minHeight) {
        setMinimumHeight(minHeight);
    }
}
