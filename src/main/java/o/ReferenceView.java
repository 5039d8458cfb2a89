package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view ReferenceBinding exposes: the circular progress bar of a progress element (the
 * progress bar presenter reads it as the layout's ProgressBarView).
 */
public class ReferenceView extends ProgressBarView {
    public ReferenceView(Context context) {
        super(context);
    }

    public ReferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
