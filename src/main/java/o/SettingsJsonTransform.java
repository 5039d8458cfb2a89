/*
 * Abstract binding that holds five public views and a private linear layout, filled by the
 * constructor in its parameter order. inflate builds it from a fixed layout resource without
 * attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsJsonTransform extends ViewDataBinding {
    private LinearLayout container;
    public final LabelView detail;
    public final LabelView extra;
    public final ImageView icon;
    public final LabelView subtitle;
    public final LabelView title;

    protected SettingsJsonTransform(Object obj, View view, LabelView label, LabelView label2, ImageView image, LabelView label3, LabelView label4, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.title = label;
        this.subtitle = label2;
        this.icon = image;
        this.detail = label3;
        this.extra = label4;
        this.container = linearLayout;
    }

    public static SettingsJsonTransform inflate(LayoutInflater inflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        // With false, the parent only supplies layout parameters, and the caller must add the root
        // view itself.
        return (SettingsJsonTransform) ViewDataBinding.inflateInternal(inflater, 2131558623, parent, false, null);
    }
}
