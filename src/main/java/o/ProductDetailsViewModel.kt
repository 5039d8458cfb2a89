package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the product-details screen (ActionProductDetailsFragment, left out), resolved
 * from the screen's DI scope on first access (ViewModelInitializer). What the screen asks of it
 * (decrypting the details, reading a value out of them) comes with that screen.
 */
class ProductDetailsViewModel : ViewModel()
