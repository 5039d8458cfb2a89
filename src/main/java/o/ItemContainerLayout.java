package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The item container view of the app's layouts: a layout that stacks its children, as its bindings name it.
 */
public class ItemContainerLayout extends LinearLayout {
    public ItemContainerLayout(Context context) {
        super(context);
    }

    public ItemContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
