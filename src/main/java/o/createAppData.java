/*
 * Abstract binding base that keeps two final view references and a mutable item, which subclasses
 * set through setItem. The 0 passed to ViewDataBinding is its count of observed local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class createAppData extends ViewDataBinding {
    public final DetectionMode detectionMode;
    protected serializeUserDataIfNeeded item;
    public final ModuleSetupContext moduleSetupContext;

    public abstract void setItem(serializeUserDataIfNeeded serializeuserdataifneeded);

    protected createAppData(Object obj, View view, DetectionMode detectionMode, ModuleSetupContext moduleSetupContext) {
        super(obj, view, 0);
        this.detectionMode = detectionMode;
        this.moduleSetupContext = moduleSetupContext;
    }
}
