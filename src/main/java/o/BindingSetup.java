package o;

import androidx.databinding.DataBindingUtil;

/**
 * The binding component that bindings inflated without one get (the data-binding default).
 */
public final class BindingSetup {
    private BindingSetup() {
    }

    public static getCurrentName ensureInitialized() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static getCurrentName prepare() {
        return ensureInitialized();
    }
}
