/*
 * Base binding that keeps two child bindings, variants and physicalHeight, fixed at construction;
 * the 0 passed to ViewDataBinding is its count of observed local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedBindingBase extends ViewDataBinding {
    public final VariantsBinding variants;
    public final PhysicalHeightBinding physicalHeight;

    protected GeneratedBindingBase(Object bindingComponent, View v,
            VariantsBinding variants, PhysicalHeightBinding physicalHeight) {
        super(bindingComponent, v, 0);
        this.variants = variants;
        this.physicalHeight = physicalHeight;
    }
}
