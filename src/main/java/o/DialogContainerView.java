/*
 * A linear layout with no behaviour of its own, giving the options dialog's container a type.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The container of the bound options dialog.
 */
public class DialogContainerView extends LinearLayout {
    public DialogContainerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor with the XML attributes.
     */
    public DialogContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
