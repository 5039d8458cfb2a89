/*
 * Abstract data-binding holder for a barcode layout. The constructor passes the component and root
 * view to ViewDataBinding and stores each child view in a public final field. The presenter field
 * is left for a subclass to fill in.
 */
package app;

import o.LabelView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter;

public abstract class BarcodeBinding extends ViewDataBinding {

    public final View divider;

    public final Space spacer;

    public final LabelView firstTransitioning;

    public final LabelView secondTransitioning;

    public final LabelView thirdTransitioning;

    public final LabelView fourthTransitioning;

    public final BarcodeView popupCallback;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    protected AEBarcodePresenter barcodePresenter;


    /**
     * Arguments arrive in a different order from the field declarations, so a caller must match
     * this parameter list, not the field order.
     */
    protected BarcodeBinding(Object component, View view, LabelView firstTransitioning, LinearLayout firstLayout, LinearLayout secondLayout, View divider, BarcodeView popupCallback, Space spacer, LabelView secondTransitioning, LabelView thirdTransitioning, LabelView fourthTransitioning) {
        // The 0 tells ViewDataBinding that this binding has no local observable fields to track.
        super(component, view, 0);
        this.firstTransitioning = firstTransitioning;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.popupCallback = popupCallback;
        this.spacer = spacer;
        this.secondTransitioning = secondTransitioning;
        this.thirdTransitioning = thirdTransitioning;
        this.fourthTransitioning = fourthTransitioning;
    }
}
