package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The handle of an item row, as its binding names it.
 */
public class HandlerView extends View {
    public HandlerView(Context context) {
        super(context);
    }

    public HandlerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
