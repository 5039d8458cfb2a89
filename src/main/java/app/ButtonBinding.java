/*
 * Abstract data-binding holder for a button layout that exposes its one child view and keeps a
 * presenter slot for subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;

public abstract class ButtonBinding extends ViewDataBinding {

    public final ButtonView detectionMode;

    protected AEButtonPresenter buttonPresenter;

    protected ButtonBinding(Object bindingComponent, View root, ButtonView detectionMode) {
        super(bindingComponent, root, 0);
        this.detectionMode = detectionMode;
    }
}
