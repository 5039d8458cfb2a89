/*
 * Abstract ViewDataBinding base with no observed local fields that exposes an included layout's
 * binding as reference.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VerticalSpacingBinding extends ViewDataBinding {
    public final IncludedLayoutBinding reference;

    protected VerticalSpacingBinding(Object obj, View view, IncludedLayoutBinding includedLayoutBinding) {
        super(obj, view, 0);
        this.reference = includedLayoutBinding;
    }
}
