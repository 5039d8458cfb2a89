package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * The guideline a card layout aligns its lines to, as the card bindings name it.
 */
public class GuidelineView extends View {
    public GuidelineView(Context context) {
        super(context);
    }

    public GuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
