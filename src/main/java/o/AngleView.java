package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The view a data binding exposes as its angle, as its layout names it.
 */
public class AngleView extends View {
    public AngleView(Context context) {
        super(context);
    }

    public AngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
