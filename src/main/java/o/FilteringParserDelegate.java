package o;

import androidx.lifecycle.ViewModelStore;

/**
 * Has a single abstract method, so a lambda can supply the store.
 */
public interface FilteringParserDelegate {
    ViewModelStore getViewModelStore();
}
