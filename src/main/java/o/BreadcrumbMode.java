package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The part of a breadcrumb item that shows its mode, as the breadcrumb layout binds it.
 */
public class BreadcrumbMode extends FrameLayout {
    public BreadcrumbMode(Context context) {
        super(context);
    }

    public BreadcrumbMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
