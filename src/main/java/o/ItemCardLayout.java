package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The item card view of the app's layouts: a layout that stacks its children, as its bindings name it.
 */
public class ItemCardLayout extends LinearLayout {
    public ItemCardLayout(Context context) {
        super(context);
    }

    public ItemCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
