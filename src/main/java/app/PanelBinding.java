package app;

import o.PanelView;

import o.LabelView;
import o.ActionButton;
import o.ContainerLayout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    protected PanelHandler handler;
    public final ActionButton actionButton;
    public final LabelView secondLabel;
    public final PanelView panel;
    private LinearLayout layout;
    private LabelView firstLabel;
    private ContainerLayout container;
    private LabelView thirdLabel;
    private LabelView fourthLabel;

    protected PanelBinding(Object bindingComponent, View root, ActionButton actionButton, LinearLayout layout, LabelView firstLabel, ContainerLayout container, LabelView secondLabel, PanelView panel, LabelView thirdLabel, LabelView fourthLabel) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.layout = layout;
        this.firstLabel = firstLabel;
        this.container = container;
        this.secondLabel = secondLabel;
        this.panel = panel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setHandler(PanelHandler handler);
}
