package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view of the form-field layouts, as their bindings name it (the first view of o.parseOs, kept
 * by the binding only).
 */
public class QuadDetector extends View {
    public QuadDetector(Context context) {
        super(context);
    }

    public QuadDetector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
