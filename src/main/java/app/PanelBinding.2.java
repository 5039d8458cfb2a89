package app;

import o.BindingInflater;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one inflated layout; some widgets are kept private and have no accessor.
 */
public abstract class PanelBinding extends ViewDataBinding {
    private OrderWidget order;
    public final CallbackWidget firstCallback;
    public final ReferenceWidget reference;
    private CallbackWidget secondCallback;
    public final TransitionWidget firstTransitioning;
    public final CallbackWidget thirdCallback;
    public final TransitionWidget secondTransitioning;
    public final TransitionWidget thirdTransitioning;
    public final TransitionWidget fourthTransitioning;

    protected PanelBinding(Object obj, View view, OrderWidget order2, CallbackWidget popupCallback, ReferenceWidget view2, CallbackWidget popupCallback2, TransitionWidget button, CallbackWidget popupCallback3, TransitionWidget transitioning, TransitionWidget transitioning2, TransitionWidget transitioning3) {
        // The 0 is the local field count passed to ViewDataBinding.
        super(obj, view, 0);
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
        BindingInflater.getDefaultComponent();
        // Inflates with no parent, without attaching and with a null binding component, so the
        // caller must add the returned root itself.
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558783, null, false, null);
    }
}
