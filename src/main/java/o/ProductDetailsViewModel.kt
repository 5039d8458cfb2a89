package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the product-details screen (ActionProductDetailsFragment), resolved from the
 * screen's DI scope on first access (ViewModelInitializer).
 */
class ProductDetailsViewModel : ViewModel()
