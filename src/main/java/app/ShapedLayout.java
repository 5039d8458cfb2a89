package app;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * A shaped (rounded) card frame: the root of a rounded group and the shaped frame of a bound image
 * frame layout.
 */
public class ShapedLayout extends MaterialCardView {
    public ShapedLayout(Context context) {
        super(context);
    }

    public ShapedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
