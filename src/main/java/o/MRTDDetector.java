package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the form layouts, as their bindings name it (the form title of o.parseOs, a view
 * of o.BytesBackedNativeSessionFile).
 */
public class MRTDDetector extends AppCompatTextView {
    public MRTDDetector(Context context) {
        super(context);
    }

    public MRTDDetector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
