/*
 * Abstract binding exposing a days label and a time label; inflate builds it from a fixed layout
 * resource and attaches the inflated root to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsSpiCall extends ViewDataBinding {
    public final LabelView days;
    public final LabelView time;

    protected SettingsSpiCall(Object obj, View view, LabelView label, LabelView label2) {
        super(obj, view, 0);
        this.days = label;
        this.time = label2;
    }

    public static SettingsSpiCall inflate(LayoutInflater inflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        return (SettingsSpiCall) ViewDataBinding.inflateInternal(inflater, 2131558622, parent, true, null);
    }
}
