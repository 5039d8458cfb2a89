package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;

/**
 * Binding for the exchange rate layout, exposing its header, icon, container and column views.
 */
public abstract class ExchangeRateBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final common.ExchangeRateView reference;

    final public ExchangeRateHeaderView detector;

    protected AEExchangeRatePresenter presenter;

    protected ExchangeRateBinding(Object _bindingComponent, View _root,
                                  ExchangeRateHeaderView frameLayout,
                                  ImageView icon,
                                  LinearLayout container,
                                  common.ExchangeRateView layoutCol) {

        // One observed local field, unlike the other bindings here, which pass 0.
        super(_bindingComponent, _root, 1);

        // The frameLayout parameter is stored as detector, and layoutCol is stored as reference.
        this.detector = frameLayout;

        this.icon = icon;

        this.container = container;

        this.reference = layoutCol;
    }
}
