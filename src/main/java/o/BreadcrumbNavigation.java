package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The navigation row of a breadcrumb item, as the breadcrumb layout binds it.
 */
public class BreadcrumbNavigation extends LinearLayout {
    public BreadcrumbNavigation(Context context) {
        super(context);
    }

    public BreadcrumbNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
