package app;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for the material tab layout's strip of tab views (its sliding indicator holder). */
class TabStrip extends LinearLayout {
    TabStrip(Context context) {
        super(context);
    }
}
