package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The barrier view of the app's layouts: a plain view that only takes space or marks an edge, as its bindings name it.
 */
public class BarrierView extends View {
    public BarrierView(Context context) {
        super(context);
    }

    public BarrierView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
