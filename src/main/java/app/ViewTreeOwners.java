package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The root column of the bound search list.
 */
public class ViewTreeOwners extends LinearLayout {
    public ViewTreeOwners(Context context) {
        super(context);
    }

    public ViewTreeOwners(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
