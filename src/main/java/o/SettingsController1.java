/*
 * Abstract binding that exposes an icon, a title label and a subtitle label; inflate builds it
 * from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsController1 extends ViewDataBinding {
    public final ImageView icon;
    public final LabelView subtitle;
    public final LabelView title;

    protected SettingsController1(Object obj, View view, ImageView image, LabelView label, LabelView label2) {
        super(obj, view, 0);
        this.icon = image;
        this.subtitle = label;
        this.title = label2;
    }

    public static SettingsController1 inflate(LayoutInflater inflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        // Passing true attaches the inflated root to parent.
        return (SettingsController1) ViewDataBinding.inflateInternal(inflater, 2131558621, parent, true, null);
    }
}
