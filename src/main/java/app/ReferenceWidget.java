/*
 * A text view that adds only the constructors used from code and from a layout.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The reference line of a bound panel.
 */
public class ReferenceWidget extends AppCompatTextView {
    public ReferenceWidget(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the view's XML attributes.
     */
    public ReferenceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
