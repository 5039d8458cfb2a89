package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The frame of the bound navigation layout that hosts the selected tab's screen.
 */
public class NavigationContainer extends FrameLayout {
    public NavigationContainer(Context context) {
        super(context);
    }

    public NavigationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
