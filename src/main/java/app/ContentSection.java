package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The content area of a bound coordinator screen.
 */
public class ContentSection extends FrameLayout {
    public ContentSection(Context context) {
        super(context);
    }

    public ContentSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
