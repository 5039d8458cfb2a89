package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The container of the bound promo card, whose opacity the card sets.
 */
public class PromoContainerView extends LinearLayout {
    public PromoContainerView(Context context) {
        super(context);
    }

    public PromoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
