/*
 * A frame layout with no added behaviour, serving as the typed root of the bound options dialog.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The root of the bound options dialog.
 */
public class DialogRootLayout extends FrameLayout {
    public DialogRootLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public DialogRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
