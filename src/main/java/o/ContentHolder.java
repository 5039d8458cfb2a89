package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The content column of a bound reports layout.
 */
public class ContentHolder extends LinearLayout {
    public ContentHolder(Context context) {
        super(context);
    }

    public ContentHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
