/*
 * FrameLayout subclass with no behaviour of its own. Both constructors pass straight to
 * FrameLayout, and the second one lets inflation supply XML attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root of the bound promo card.
 */
public class PromoRootLayout extends FrameLayout {
    public PromoRootLayout(Context context) {
        super(context);
    }

    public PromoRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
