// Stand-in for material's TabLayout as its tab indicator interpolator (o.BoundsInterpolator) sees
// it, under the name the app carried it as: whether the indicator spans the whole tab, and the tab
// views with their text, icon and custom views (private in the served material).
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ItemBar {
    public boolean fullWidth;

    public static class ItemView extends LinearLayout {
        public View textView;
        public View secondaryView;
        public View tertiaryView;

        public ItemView(Context context) {
            super(context);
        }
    }
}
