package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line of the bound compact promo banner.
 */
public class ElementTextView extends AppCompatTextView {
    public ElementTextView(Context context) {
        super(context);
    }

    public ElementTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
