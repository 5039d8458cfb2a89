package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The content frame of the exchange rate layout (the part dimmed when the element is disabled).
 */
public class ExchangeRateHeaderView extends FrameLayout {
    public ExchangeRateHeaderView(Context context) {
        super(context);
    }

    public ExchangeRateHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
