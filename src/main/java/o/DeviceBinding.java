/*
 * Data-binding base class for a layout whose one bound child is a ShortcutView, kept in the
 * shortcut field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBinding extends ViewDataBinding {
    public final ShortcutView shortcut;

    protected DeviceBinding(final Object viewBindingComponent, final View rootView,
            final ShortcutView wAToolbar) {
        super(viewBindingComponent, rootView, 0);
        this.shortcut = wAToolbar;
    }
}
