/*
 * Abstract data binding base for a layout with a LandscapeScaleView. It holds the view and the
 * chart presenter field that subclasses write in setPresenter and read in executeBindings.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.charts.AEChartPipeHorizontalPresenter;

public abstract class LandscapeScaleBinding extends ViewDataBinding {

    public final LandscapeScaleView scale;

    protected AEChartPipeHorizontalPresenter presenter;

    protected LandscapeScaleBinding(Object _bindingComponent, View _root,
                                    LandscapeScaleView scale) {

        super(_bindingComponent, _root, 0);

        this.scale = scale;
    }
}
