/*
 * Abstract data binding for an amount input that holds an action view, a plain view, an amount
 * field, two input layouts, an error text and an amount details view, each set once in the
 * constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;

public abstract class InputAmountBinding extends ViewDataBinding {
    public final ActionView detector;
    public final View secondaryView;
    public final AmountFieldView feature;
    public final InputLayoutView mrtdDetector;
    protected AEInputAmountPresenter presenter;
    public final ErrorTextView transition;
    public final AmountDetailsView specifications;
    public final InputLayoutView tertiaryDetector;

    /**
     * The two InputLayoutView arguments go to different fields: inputLayout goes to mrtdDetector
     * and inputLayout2 to tertiaryDetector, so passing them in the other order swaps them without
     * error; presenter is not set here.
     */
    protected InputAmountBinding(Object obj, View view, ActionView actionView, View view2, AmountFieldView amountField, InputLayoutView inputLayout, ErrorTextView errorText, AmountDetailsView specifications, InputLayoutView inputLayout2) {
        super(obj, view, 0);
        this.detector = actionView;
        this.secondaryView = view2;
        this.feature = amountField;
        this.mrtdDetector = inputLayout;
        this.transition = errorText;
        this.specifications = specifications;
        this.tertiaryDetector = inputLayout2;
    }
}
