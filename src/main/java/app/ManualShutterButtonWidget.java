package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The manual shutter button of the bound camera overlay.
 */
public class ManualShutterButtonWidget extends AppCompatImageButton {
    public ManualShutterButtonWidget(Context context) {
        super(context);
    }

    public ManualShutterButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
