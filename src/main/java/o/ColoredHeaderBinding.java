package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a colored header item: its title, icon and subtitle, and the item it
 * shows. It observes no fields.
 */
public abstract class ColoredHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final ImageView icon;
    public final AppCompatTextView subtitle;
    protected HeaderItemViewModel item;

    protected ColoredHeaderBinding(Object bindingComponent, View root, AppCompatTextView title, ImageView icon,
            AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
