package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar above a loading screen, as its binding names it.
 */
public class LoadingHeader extends Toolbar {
    public LoadingHeader(Context context) {
        super(context);
    }

    public LoadingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
