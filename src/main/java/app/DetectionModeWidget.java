package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The detection mode line of the bound camera overlay.
 */
public class DetectionModeWidget extends AppCompatTextView {
    public DetectionModeWidget(Context context) {
        super(context);
    }

    public DetectionModeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
