/*
 * Data-binding base for a layout holding a PopupView and a ShortcutView; inflate builds it from a
 * fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class PopupShortcutBinding extends ViewDataBinding {
    public final PopupView popupCallback;
    public final ShortcutView shortcut;

    protected PopupShortcutBinding(final Object viewBindingComponent, final View rootView,
            final PopupView wAProgressPopup, final ShortcutView wAToolbar) {
        super(viewBindingComponent, rootView, 0);
        this.popupCallback = wAProgressPopup;
        this.shortcut = wAToolbar;
    }

    public static PopupShortcutBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // Inflates without attaching to viewGroup and with a null binding component; the cast
        // requires that layout's generated binding to extend this class.
        return (PopupShortcutBinding) ViewDataBinding.inflateInternal(inflater, 2131558801, viewGroup, false, null);
    }
}
