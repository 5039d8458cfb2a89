package o;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The owner of a view-model store (a ViewModelStoreOwner, as the view-model factory takes it); it
 * has a single abstract method, so a lambda can supply the store.
 */
public interface FilteringParserDelegate extends ViewModelStoreOwner {
    @Override
    ViewModelStore getViewModelStore();
}
