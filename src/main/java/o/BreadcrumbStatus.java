package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The indicator of one step's state in a breadcrumb item (the layout binds three), as the
 * breadcrumb layout binds it.
 */
public class BreadcrumbStatus extends ImageView {
    public BreadcrumbStatus(Context context) {
        super(context);
    }

    public BreadcrumbStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
