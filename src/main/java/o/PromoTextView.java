package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A start line of the bound promo card.
 */
public class PromoTextView extends AppCompatTextView {
    public PromoTextView(Context context) {
        super(context);
    }

    public PromoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
