package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that the bound layouts hold for icons and pictures.
 */
public class ImageField extends AppCompatImageView {
    public ImageField(Context context) {
        super(context);
    }

    public ImageField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
