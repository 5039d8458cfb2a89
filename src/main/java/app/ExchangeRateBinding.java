package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEExchangeRatePresenter;
import o.ClickCallback;

/**
 * Base binding of an exchange-rate element: its root, flag image, the rates' layout and the rate
 * header, the presenter it binds, and the presenter's expand state it watches (local field 0).
 */
public abstract class ExchangeRateBinding extends ViewDataBinding implements ClickCallback.Listener {
    public final ExchangeRateRootView rootView;
    public final ImageView flagImage;
    public final LinearLayout rootLayout;
    public final RateHeaderView rateValue;

    protected AEExchangeRatePresenter mPresenter;

    private ExpandState registered;
    private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (onFieldChanged(0, sender, propertyId)) {
                requestRebind();
            }
        }
    };

    protected ExchangeRateBinding(Object bindingComponent, View root, ExchangeRateRootView rootView,
            ImageView flagImage, LinearLayout rootLayout, RateHeaderView rateValue) {
        super(bindingComponent, root, 1);
        this.rootView = rootView;
        this.flagImage = flagImage;
        this.rootLayout = rootLayout;
        this.rateValue = rateValue;
    }

    /** Takes the variable of the id; false when the id is not one of this binding's. */
    protected abstract boolean setVariableValue(int variableId, Object variable);

    /** A watched field changed; true when it needs a rebind. */
    protected abstract boolean onFieldChanged(int localFieldId, Object object, int fieldId);

    /** A click on the view of the source id. */
    public abstract void onClick(int sourceId);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return setVariableValue(variableId, value);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChanged(localFieldId, object, fieldId);
    }

    @Override
    public void onCallbackClick(int sourceId) {
        onClick(sourceId);
    }

    /** Watches the expand state as local field 0; the one watched before is let go. */
    protected boolean updateRegistration(ExpandState state) {
        if (registered == state) {
            return false;
        }
        if (registered != null) {
            registered.removeOnPropertyChangedCallback(stateCallback);
        }
        registered = state;
        if (state != null) {
            state.addOnPropertyChangedCallback(stateCallback);
        }
        return true;
    }

    public AEExchangeRatePresenter getPresenter() {
        return mPresenter;
    }
}
