package app;

import o.ActionButton;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the details layout; the A to D suffixes follow constructor argument order.
 */
public abstract class DetailsBinding extends ViewDataBinding {
    protected DataHandler dataHandler;
    public final ActionButton mode;
    public final Measurement measurementA;
    public final Measurement measurementB;
    public final Measurement measurementC;
    public final PopupCallback popupCallback;
    public final Transition transitionA;
    public final Transition transitionB;
    public final Transition transitionC;
    public final Transition transitionD;

    protected DetailsBinding(Object obj, View view, ActionButton actionButton, PopupCallback popupCallback, Measurement measurement, Measurement measurement2, Measurement measurement3, Transition transition, Transition transition2, Transition transition3, Transition transition4) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.mode = actionButton;
        this.popupCallback = popupCallback;
        this.measurementA = measurement;
        this.measurementB = measurement2;
        this.measurementC = measurement3;
        this.transitionA = transition;
        this.transitionB = transition2;
        this.transitionC = transition3;
        this.transitionD = transition4;
    }

    /**
     * The only bindable variable setter; it takes the DataHandler.
     */
    public abstract void setData(DataHandler dataHandler);
}
