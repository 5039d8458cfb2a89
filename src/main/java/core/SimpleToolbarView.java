/*
 * A Toolbar subclass with the code constructor and the layout-inflation constructor; it adds no
 * behaviour of its own.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of a bound discounts layout.
 */
public class SimpleToolbarView extends Toolbar {
    public SimpleToolbarView(Context context) {
        super(context);
    }

    public SimpleToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
