package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The card of an adaptive element's layout (the helper card), as its bindings name it.
 */
public class ElementCardView extends CardView {
    public ElementCardView(Context context) {
        super(context);
    }

    public ElementCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
