package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The icon button view of the app's layouts: a icon button, as its bindings name it.
 */
public class IconButtonView extends AppCompatImageButton {
    public IconButtonView(Context context) {
        super(context);
    }

    public IconButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
