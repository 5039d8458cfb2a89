/*
 * Abstract ViewDataBinding base for a layout that observes no local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalSpacingBinding extends ViewDataBinding {
    protected HorizontalSpacingBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
