package shared

import androidx.lifecycle.ViewModelLazy

/**
 * Lazily gets a view model from a store through a factory, on first read of value.
 */
typealias ViewModelLazyDelegate<VM> = ViewModelLazy<VM>
