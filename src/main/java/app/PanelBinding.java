/*
 * An abstract data binding for a panel layout with two constructors that fill separate sets of
 * fields. One sets the action button, labels, container, layout and panel, and nulls the widget
 * fields. The other sets the order, callback, reference and transitioning widgets, and nulls
 * actionButton, secondLabel and panel. Callers must know which constructor built an instance,
 * because fields from the other set are null. inflate builds an instance from a fixed layout id.
 * setHandler is left to subclasses, with handler kept as a protected field.
 */
package app;

import o.PanelView;

import o.LabelView;
import o.ActionButton;
import o.ContainerLayout;
import o.BindingInflater;

import android.view.LayoutInflater;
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
    private OrderWidget order;
    public final CallbackWidget firstCallback;
    public final ReferenceWidget reference;
    private CallbackWidget secondCallback;
    public final TransitionWidget firstTransitioning;
    public final CallbackWidget thirdCallback;
    public final TransitionWidget secondTransitioning;
    public final TransitionWidget thirdTransitioning;
    public final TransitionWidget fourthTransitioning;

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
        // Final widget fields must be assigned in every constructor, so this one sets them to
        // null. The non-final order and secondCallback keep their default null.
        this.firstCallback = null;
        this.reference = null;
        this.firstTransitioning = null;
        this.thirdCallback = null;
        this.secondTransitioning = null;
        this.thirdTransitioning = null;
        this.fourthTransitioning = null;
    }

    protected PanelBinding(Object obj, View view, OrderWidget order2, CallbackWidget popupCallback, ReferenceWidget view2, CallbackWidget popupCallback2, TransitionWidget button, CallbackWidget popupCallback3, TransitionWidget transitioning, TransitionWidget transitioning2, TransitionWidget transitioning3) {
        super(obj, view, 0);
        // The final view fields are nulled here in the same way. layout, firstLabel, container,
        // thirdLabel and fourthLabel stay null by default.
        this.actionButton = null;
        this.secondLabel = null;
        this.panel = null;
        this.order = order2;
        this.firstCallback = popupCallback;
        this.reference = view2;
        this.secondCallback = popupCallback2;
        this.firstTransitioning = button;
        this.thirdCallback = popupCallback3;
        this.secondTransitioning = transitioning;
        this.thirdTransitioning = transitioning2;
        this.fourthTransitioning = transitioning3;
    }

    public static PanelBinding inflate(LayoutInflater inflater) {
        // The result of getDefaultComponent is not used. The layout is inflated with no parent, is
        // not attached, gets a null component, and is cast to PanelBinding.
        BindingInflater.getDefaultComponent();
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558783, null, false, null);
    }

    public abstract void setHandler(PanelHandler handler);
}
