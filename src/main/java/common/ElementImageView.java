package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of the bound compact promo banner.
 */
public class ElementImageView extends AppCompatImageView {
    public ElementImageView(Context context) {
        super(context);
    }

    public ElementImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
