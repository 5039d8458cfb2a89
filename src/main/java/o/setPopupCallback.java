/*
 * Subclasses AppCompatImageView and adds nothing beyond its two constructors.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image of a bound layout.
 */
public class setPopupCallback extends AppCompatImageView {
    public setPopupCallback(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the view is declared in layout XML.
     */
    public setPopupCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
