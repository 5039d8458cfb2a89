package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The styled image view of the app's layouts: a image view, as its bindings name it.
 */
public class StyledImageView extends AppCompatImageView {
    public StyledImageView(Context context) {
        super(context);
    }

    public StyledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
