package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text of a breadcrumb item (its title, subtitle or description), as the breadcrumb layout binds it.
 */
public class BreadcrumbText extends TextView {
    public BreadcrumbText(Context context) {
        super(context);
    }

    public BreadcrumbText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
