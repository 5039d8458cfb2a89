package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import o.LabelTextView;

/**
 * Base of the binding of a settings row read from JSON: its check mark, error view, title label,
 * row layout and trailing space, and the item the row shows. It observes no fields.
 */
public abstract class SettingsJsonBindingBase extends ViewDataBinding {
    public final ImageView check;
    public final View errorView;
    public final LabelTextView labelView;
    public final LinearLayout rootLayout;
    public final Space space;
    protected SettingsItem item;

    protected SettingsJsonBindingBase(Object bindingComponent, View root, ImageView check, View errorView,
            LabelTextView labelView, LinearLayout rootLayout, Space space) {
        super(bindingComponent, root, 0);
        this.check = check;
        this.errorView = errorView;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.space = space;
    }

    public abstract void setItem(SettingsItem item);

    public SettingsItem getItem() {
        return item;
    }
}
