package o;

import androidx.databinding.DataBindingUtil;

/**
 * The binding component that bindings inflated without one get (the data-binding default).
 */
public final class BindingInitializer {
    private BindingInitializer() {
    }

    public static getCurrentName init() {
        return DataBindingUtil.getDefaultComponent();
    }
}
