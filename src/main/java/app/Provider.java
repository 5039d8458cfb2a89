package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of a bound PDF viewer or search list.
 */
public class Provider extends Toolbar {
    public Provider(Context context) {
        super(context);
    }

    public Provider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
