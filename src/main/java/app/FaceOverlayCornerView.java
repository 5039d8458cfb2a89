package app;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * A corner mark of the face frame of the bound camera overlay.
 */
public class FaceOverlayCornerView extends View {
    public FaceOverlayCornerView(Context context) {
        super(context);
    }

    public FaceOverlayCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
