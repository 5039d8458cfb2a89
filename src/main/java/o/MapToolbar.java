package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of the bound map layout.
 */
public class MapToolbar extends Toolbar {
    public MapToolbar(Context context) {
        super(context);
    }

    public MapToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
