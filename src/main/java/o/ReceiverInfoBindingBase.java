/*
 * Holds the label view and the label-value entry for its subclass, which supplies the view and
 * implements setData to store the entry and schedule a rebind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReceiverInfoBindingBase extends ViewDataBinding {
    protected DetailItems.Entry.LabelValue data;
    public final AppTextView labelView;

    protected ReceiverInfoBindingBase(Object bindingComponent, View root, AppTextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    public abstract void setData(DetailItems.Entry.LabelValue labelValue);
}
