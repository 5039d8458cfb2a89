package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root layout of the app's banner layouts. */
public class AppRootLayout extends FrameLayout {
    public AppRootLayout(Context context) {
        super(context);
    }

    public AppRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
