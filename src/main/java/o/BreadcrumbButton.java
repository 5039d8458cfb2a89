package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button of a breadcrumb item, as the breadcrumb layout binds it.
 */
public class BreadcrumbButton extends Button {
    public BreadcrumbButton(Context context) {
        super(context);
    }

    public BreadcrumbButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
