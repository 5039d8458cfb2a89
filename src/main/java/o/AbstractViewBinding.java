/*
 * Bare data-binding base for a layout that has no bound child views and observes no fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    protected AbstractViewBinding(Object localGEP0, View root0) {
        super(localGEP0, root0, 0);
    }
}
