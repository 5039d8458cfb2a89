package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The root of a bound reports layout; its children are the reports.
 */
public class addSelfReference extends LinearLayout {
    public addSelfReference(Context context) {
        super(context);
    }

    public addSelfReference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
