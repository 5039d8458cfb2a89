/*
 * Supplies the default creation extras and factory for building ViewModels.
 */
package o;

import androidx.lifecycle.ViewModelProvider;

public interface DefaultViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
