package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The scale view of the portrait layout, as its binding names it.
 */
public class PortraitScaleView extends View {
    public PortraitScaleView(Context context) {
        super(context);
    }

    public PortraitScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
