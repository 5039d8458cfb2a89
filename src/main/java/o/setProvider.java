package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of a bound screen layout; a fragment makes it the activity's action bar
 * (o.BaseBindingFragment.setupToolbar).
 */
public class setProvider extends Toolbar {
    public setProvider(Context context) {
        super(context);
    }

    public setProvider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
