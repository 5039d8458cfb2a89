package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    protected AELabelPresenter labelPresenter;
    public final LabelLayout transitioning;
    protected FrameLayoutBinding(Object dataBindingComponent, View root, LabelLayout transitioning) {
        super(dataBindingComponent, root, 0);
        this.transitioning = transitioning;
    }
}
