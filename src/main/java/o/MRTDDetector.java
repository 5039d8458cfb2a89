package o;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A view of the layout that o.BytesBackedNativeSessionFile binds, as that binding names it.
 */
public class MRTDDetector extends View {
    public MRTDDetector(Context context) {
        super(context);
    }

    public MRTDDetector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
