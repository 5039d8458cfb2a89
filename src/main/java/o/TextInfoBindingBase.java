/*
 * Holds the text-line entry for its subclass, which implements setInfo to store the entry and
 * schedule a rebind; no views are kept here.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextInfoBindingBase extends ViewDataBinding {
    protected DetailItems.Entry.TextLine info;

    public abstract void setInfo(DetailItems.Entry.TextLine textLine);

    protected TextInfoBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
