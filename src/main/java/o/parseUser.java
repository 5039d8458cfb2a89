/*
 * Abstract data-binding class exposing a container layout, a radio group and a setTransitioning
 * view, plus a radios presenter variable.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public abstract class parseUser extends ViewDataBinding {
    public final LinearLayout container;
    public final RadioGroup radioGroup;
    public final setTransitioning transitioning;
    protected AEInputRadiosPresenter radios;

    protected parseUser(Object obj, View view, LinearLayout linearLayout, RadioGroup group, setTransitioning radioButton) {
        // The view passed as radioButton is stored in transitioning; zero observable local fields
        // go to ViewDataBinding.
        super(obj, view, 0);
        this.container = linearLayout;
        this.radioGroup = group;
        this.transitioning = radioButton;
    }
}
